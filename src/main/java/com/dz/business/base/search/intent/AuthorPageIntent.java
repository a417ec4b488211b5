package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * An author's page.
 */
public class AuthorPageIntent extends RouteIntent {
}
