package com.velralix.core.model

/** The COSE algorithm of a passkey; KeyAlgorithm under the name the authenticator calls it by. */
typealias CoseAlgorithm = KeyAlgorithm
