// Stand-in for the Kotlin Ref.ObjectRef.
package support;

public class ValueHolder {
    public Object value;
}
