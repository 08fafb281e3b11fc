package com.cyletix.lasting.v2.scenes.onboarding.fragments

import screens.BaseOnboardingWebFragment

/**
 * All behaviour comes from BaseOnboardingWebFragment.
 */
class OnboardingWebFragment : BaseOnboardingWebFragment()
