/*
 * Adapts the app's single URI parser to the library's base delegate by passing it as a one-element
 * parser list.
 */
package com.ixriren.deeplinking;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleLoader loader) {
        super(Arrays.<Parser>asList(loader));

    }
}
