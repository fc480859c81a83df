/*
 * Holds typed references to the about-us screen's two icons and three text views, so screen code
 * reads them from fields instead of looking views up by id. The concrete subclass finds each view
 * in the inflated layout and passes it to the constructor, which stores it once in a final,
 * non-null field.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreementIcon;
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final ImageView privacyIcon;
    @NonNull
    public final TextView privacyTipText;
    @NonNull
    public final TextView userAgreementText;

    /**
     * The local field count is passed to ViewDataBinding unchanged; the subclass passes 0 because
     * it observes no fields.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView agreementIcon,
            TextView appVersionText,
            ImageView privacyIcon,
            TextView privacyTipText,
            TextView userAgreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementIcon = agreementIcon;
        this.appVersionText = appVersionText;
        this.privacyIcon = privacyIcon;
        this.privacyTipText = privacyTipText;
        this.userAgreementText = userAgreementText;
    }
}
