/*
 * Carries no data, so only its type tells it apart from other SearchMemberItem instances.
 */
package com.telnonor.gb.standard.mvp.model.search_members;

public class DelegateMembersLabel implements SearchMemberItem {
}
