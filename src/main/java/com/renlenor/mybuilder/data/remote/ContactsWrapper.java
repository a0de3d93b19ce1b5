/*
 * Gson target for one page of contacts. getPaging tells whether another page follows, and either
 * field is null when its key is missing from the reply.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the contacts endpoints: a page of the user's contacts.
 */
public class ContactsWrapper {

    @Expose
    @SerializedName("contacts")
    private List<ContactDetail> contacts;

    @Expose
    @SerializedName("paging")
    private Paging paging;

    public List<ContactDetail> getContacts() {
        return contacts;
    }

    public Paging getPaging() {
        return paging;
    }
}
