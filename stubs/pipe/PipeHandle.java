// Stand-in for the camera pipe; components.backend supplies its backend.
package pipe;

import java.util.function.Supplier;

public class PipeHandle {
    public static class Components {
        public Supplier backend;
    }

    public final Object lock = new Object();
    public final Components components = new Components();
    public boolean closed;
}
