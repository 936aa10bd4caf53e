// Stand-in for a Flutter embedding interface.
package io.flutter.view;

public interface v_2 {
}
