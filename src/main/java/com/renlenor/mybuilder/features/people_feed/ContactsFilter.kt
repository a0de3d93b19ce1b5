/*
 * Describes which contacts to show as a sealed family of filters. Each filter carries email and
 * address flags, and some also carry a search string or a sample id. selectState turns the current
 * selections from ContactsFilterFragment's samples and contacts adapters into one filter. A
 * contacts selection alone supplies only the flags; a samples selection alone picks the filter
 * kind by position with both flags off; and both together combine the two.
 */
package com.renlenor.mybuilder.features.people_feed

import com.renlenor.mybuilder.features.samples.ContactsFilterFragment

sealed class ContactsFilter(val email: Boolean = false, val address: Boolean = false) {
    class All(email: Boolean = false, address: Boolean = false) : ContactsFilter(email, address)
    class Search(email: Boolean = false, address: Boolean = false, val search: String): ContactsFilter(email,
            address)

    class Requests(email: Boolean = false, address: Boolean = false) : ContactsFilter(email, address)
    class Unsent(email: Boolean = false, address: Boolean = false, val sampleId: Int) : ContactsFilter(email, address)
    class SampleSelected(email: Boolean = false, address: Boolean = false, val sampleId: Int) :
            ContactsFilter(email, address)

    companion object {
        const val ALL = 0
        const val REQUESTS = 1
        const val UNSENT = 2
        const val ADDRESS = 3
        const val EMAIL = 4

        /**
         * With neither selection, this returns All() with both flags false. For example, samples
         * position UNSENT (2) with a sample whose id is "7", plus contacts email true, gives
         * Unsent(true, false, 7).
         */
        fun selectState(samplesState: ContactsFilterFragment.SamplesAdapterSelect?,
                        contactsState: ContactsFilterFragment.ContactsAdapterSelect?) =
                if (samplesState == null && contactsState == null)
                    All()
                else if(samplesState == null && contactsState != null) {
                    All(contactsState.email, contactsState.address)
                } else if(samplesState != null && contactsState == null) {
                    when(samplesState.selectPosition) {
                        REQUESTS -> Requests()
                        // A null sample id becomes 0, while a non-numeric id makes toInt throw
                        // NumberFormatException. A missing sample falls back to a plain All().
                        UNSENT -> samplesState.sample?.let { Unsent(sampleId = (it.id ?: "0").toInt()) } ?: All()
                        else -> samplesState.sample?.let { SampleSelected(sampleId = (it.id ?: "0").toInt()) } ?: All()
                    }
                } else {
                    // Both selections are non-null in this branch, so the !! checks hold. Any
                    // position other than ALL, REQUESTS or UNSENT takes the sample-selected path.
                    when(samplesState!!.selectPosition) {
                        ALL -> All(contactsState!!.email, contactsState.address)
                        REQUESTS -> {
                            Requests(contactsState!!.email, contactsState.address)
                        }
                        UNSENT -> {
                            samplesState.sample?.let {
                                Unsent(contactsState!!.email, contactsState.address, (it.id ?: "0")
                                        .toInt())
                            } ?: All()
                        }
                        else -> samplesState.sample?.let {
                            SampleSelected(contactsState!!.email, contactsState.address,
                                    (it.id ?: "0").toInt())
                        } ?: All()
                    }
                }
    }
}
