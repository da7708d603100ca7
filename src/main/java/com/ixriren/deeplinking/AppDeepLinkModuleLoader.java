/*
 * Holds a fixed, read-only table of deep-link URL templates, each tied to a method name on
 * DeepLinkIntents, and resolves an incoming URI by scanning that table in order. Each site path is
 * registered twice, once for http and once for https, so both schemes lead to the same intent
 * method.
 */
package com.ixriren.deeplinking;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY;

    static {
        List<DeepLinkEntry> registry = new ArrayList<>();
        registry.add(new DeepLinkEntry("http://www.magazine-site.example/{year}/{month}/{slug}/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForDeepLinkMethod"));
        registry.add(new DeepLinkEntry("https://www.magazine-site.example/{year}/{month}/{slug}/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForDeepLinkMethod"));
        registry.add(new DeepLinkEntry("http://www.magazine-site.example/politica-de-privacidade-e-cookies/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForPrivacyPolicy"));
        registry.add(new DeepLinkEntry("https://www.magazine-site.example/politica-de-privacidade-e-cookies/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForPrivacyPolicy"));
        registry.add(new DeepLinkEntry("http://www.magazine-site.example/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForHome"));
        registry.add(new DeepLinkEntry("https://www.magazine-site.example/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "intentForHome"));
        // Wrapped as unmodifiable so code reading the public REGISTRY cannot add, remove or
        // reorder entries after class initialization.
        REGISTRY = Collections.unmodifiableList(registry);

    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // The first entry whose matches accepts the URI is returned, so the order of the add calls
        // above sets precedence; null means no template matched.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }

        return null;
    }
}
