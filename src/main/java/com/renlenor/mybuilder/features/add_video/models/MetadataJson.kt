package com.renlenor.mybuilder.features.add_video.models

import io.realm.RealmObject

/**
 * Its fields are not in the first commit and no code reads them; it is kept as the type its links name.
 */
open class MetadataJson : RealmObject()
