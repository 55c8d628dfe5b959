package com.telnonor.gb.standard.network.model.account_information;

/**
 * Element of AccountResponse.locations; no entry is read anywhere, so it maps no keys.
 */
public class MLGLocation {
}
