package com.zalribex.ismygym.utils

import android.app.Application
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the small utilities; they need no app, so the plain Application runs them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsRulesTest {

    @Test
    fun dispatchGroupNotifiesOnceAfterTheLastLeave() {
        val group = DispatchGroup()
        var runs = 0
        group.enter()
        group.enter()
        group.notifyDispatch { runs++ }
        group.leave()
        assertEquals(0, runs)
        group.leave()
        assertEquals(1, runs)
        // An unmatched leave, as the splash's franchise loading makes, runs nothing again.
        group.leave()
        assertEquals(1, runs)

        // With nothing pending the block runs at once.
        group.notifyDispatch { runs++ }
        assertEquals(2, runs)
    }

    @Test
    fun reservationCodeFilterKeepsCapitalLettersAndDigits() {
        val filter = AlphanumericAllCapsInputFilter()
        val dest = SpannableStringBuilder()
        assertEquals("AB12", filter.filter("ab-1 2", 0, 6, dest, 0, 0).toString())
        assertNull(filter.filter("AB12", 0, 4, dest, 0, 0))
    }
}
