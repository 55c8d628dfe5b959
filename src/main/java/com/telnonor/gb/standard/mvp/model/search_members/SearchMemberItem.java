/*
 * Empty marker interface grouping the types that may appear as search-member items.
 */
package com.telnonor.gb.standard.mvp.model.search_members;

public interface SearchMemberItem {

}
