package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for three layouts, each with a root and six views, held as plain View; viewType
 * says which: 0 the contact list's loader row (ypay_item_contact_list_screen_loader: text flow,
 * radio, name, email, phone, shimmer), 1 the summary row (ypay_view_summary: accessory image,
 * label container, product count, dot, merchant, total), 2 the split view (ypay_view_split: info,
 * logo, plans, switch, title, subtitle).
 */
public final class ItemContactLoaderBinding implements ViewBinding {

    public final View root;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final View sixthView;

    public final int viewType;

    public ItemContactLoaderBinding(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, int viewType) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.viewType = viewType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
