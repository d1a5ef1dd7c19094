package com.braririo.app.presentation.deep_links

import android.app.Activity

/**
 * The screen that every entry of DeepLinkActivityDetailsModuleLoader opens, with the link as its
 * data and the link's parameters (paramA, paramB) as extras.
 */
class DeepLinkManager : Activity()
