package androidx.databinding;

/**
 * Stands for the interface the data-binding compiler generates: one getter per class that holds
 * instance binding adapters used by the app's layouts.
 */
public interface DataBindingComponent {
    com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter getTranslationBindingAdapter();

    com.nordanex.thor.views.binding_adapters.PowerBindingAdapter getPowerBindingAdapter();
}
