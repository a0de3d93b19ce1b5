/*
 * Gson target for a contact search reply. Each entry is read through ContactDetail's serialized
 * names, and the list is null when the key is missing.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of contacts/search.json.
 */
public class ContactSearchResult {

    @Expose
    @SerializedName("contacts")
    private List<ContactDetail> contacts;

    public List<ContactDetail> getContacts() {
        return contacts;
    }
}
