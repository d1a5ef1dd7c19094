package com.braririo.core.app.data.api

/**
 * The Retrofit service of the app's API.
 */
interface CoreApiApp
