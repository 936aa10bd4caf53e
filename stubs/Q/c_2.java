// Stand-in for a CameraX future callback.
package Q;

public interface c_2 {
    void a(Object result);

    void s(Throwable error) throws Exception;
}
