// Stand-in for CameraX's registry cleanup owner.
package camera;

public class RegistryCleaner {
    public registry.CameraRegistry registry;
}
