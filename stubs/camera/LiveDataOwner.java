// Stand-in for an owner of LiveData.
package camera;

public interface LiveDataOwner {
    androidx.lifecycle.y_2 getLiveData();
}
