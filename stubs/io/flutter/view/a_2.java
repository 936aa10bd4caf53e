// Stand-in for the Flutter accessibility channel handler; a is its bridge.
package io.flutter.view;

public class a_2 {
    public Object a;
}
