// Stand-in: SDK keep markers.
package com.yy.mobile.util

annotation class DontProguardClass
annotation class DontProguardMethod
