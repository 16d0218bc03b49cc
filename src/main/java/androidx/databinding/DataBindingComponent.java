package androidx.databinding;

/** The app's binding component, as the data binding compiler writes it when no adapter needs one. */
public interface DataBindingComponent {
}
