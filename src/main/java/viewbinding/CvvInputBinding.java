package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.cardbinding.CvvInput;

/**
 * The CVV field's views: its label, the input and the hint shown while the input is empty.
 */
public final class CvvInputBinding implements ViewBinding {

    public final CvvInput root;

    public final TextView ypayCvnInputLabel;

    public final EditText ypayCvnInputText;

    public final TextView ypayCvnInputTextHint;

    public CvvInputBinding(CvvInput root, TextView ypayCvnInputLabel, EditText ypayCvnInputText, TextView ypayCvnInputTextHint) {
        this.root = root;
        this.ypayCvnInputLabel = ypayCvnInputLabel;
        this.ypayCvnInputText = ypayCvnInputText;
        this.ypayCvnInputTextHint = ypayCvnInputTextHint;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
