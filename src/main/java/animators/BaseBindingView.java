/*
 * Abstract base, generic over a data-binding type, that extends DateTabBaseBinder without adding
 * members.
 */
package animators;

import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.DateTabBaseBinder;

public abstract class BaseBindingView<V extends ViewDataBinding> extends DateTabBaseBinder<V> {
}
