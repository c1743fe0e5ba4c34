// Stand-in for the maker's library com.zalribex.zs (not available): ZSConstants, written from its callers.
package com.zalribex.zs.utils;

/**
 * Base of the app's Constants; the app reads none of its members.
 */
public class ZSConstants {
}
