/*
 * Empty marker interface grouping the types that may appear as search items.
 */
package com.telnonor.gb.standard.mvp.model.search;

public interface SearchItem {
}
