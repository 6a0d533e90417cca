/*
 * Renders DemoActivity under Robolectric's native graphics mode and saves a PNG screenshot of its
 * decor view to target/demo.png, sized to the laid-out view.
 */
package com.yy.mobile.vivo

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoLaunch {
    @Test
    fun launch() {
        val view = buildActivity(DemoActivity::class.java).setup().get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored; the target folder must already exist,
        // or the stream throws.
        FileOutputStream("target/demo.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
