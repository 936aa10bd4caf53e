// Stand-in for CameraX's camera repository; c gives the current cameras.
package L;

public interface O_2 extends k0_2 {
    Object c();
}
