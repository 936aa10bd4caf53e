// Stand-in for Play services' failure listener.
package K1;

public interface f_2 {
    void onFailure(Exception error);
}
