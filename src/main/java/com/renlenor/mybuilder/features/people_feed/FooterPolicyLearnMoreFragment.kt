package com.renlenor.mybuilder.features.people_feed

/**
 * A screen with the policy footer whose layout words the policy links as "learn more".
 */
open class FooterPolicyLearnMoreFragment : FooterPolicyFragment()
