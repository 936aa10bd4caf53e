// Stand-in for a subscriber of a LiveData owner.
package camera;

public interface Subscriber {
    LiveDataOwner getSource();
}
