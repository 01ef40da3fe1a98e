package androidx.databinding;

/**
 * Written by hand: the binding compiler normally generates this interface. No binding adapters
 * are declared, so it is empty.
 */
public interface DataBindingComponent {
}
