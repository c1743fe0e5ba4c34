/*
 * Drives a TrainingSession over three routine exercises (3000 ms timed, untimed, 3000 ms timed) on
 * Robolectric's main looper. A local HTTP server answers the exercise detail requests, and the
 * messenger sends nothing. Each test sets the recording listener, then changes the state or index
 * or feeds watch messages. It moves the looper's clock with idle and checks the strings the
 * listener appended to calls. The detail answer comes on the server's own thread, so awaitLoaded
 * has to poll for it.
 */
package com.zalribex.ismygym.utils.routines

import android.os.Looper
import com.google.android.gms.wearable.Node
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.zalribex.ismygym.dto.ExerciseDto
import com.zalribex.ismygym.dto.RoutineDto
import com.zalribex.ismygym.dto.RoutineExerciseDto
import com.zalribex.ismygymutils.ExerciseState
import com.zalribex.ismygymutils.StateInfo
import com.zalribex.ismygymutils.messenger.CompanionMessenger
import com.zalribex.ismygymutils.messenger.MessengerListener
import com.zalribex.ismygymutils.messenger.data.BpmData
import com.zalribex.ismygymutils.messenger.data.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Date

/**
 * The training session's state machine, timer, navigation and watch messages, with a listener that
 * records what it is told.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingSessionTest {

    /**
     * Bound to port 0, so the system picks a free port, which setUp reads back for the API
     * address.
     */
    private lateinit var server: HttpServer
    /**
     * An ordered log of listener callbacks as short strings. Tests clear it before the part they
     * check, and the assertions match these exact formats.
     */
    private val calls = mutableListOf<String>()
    private lateinit var session: TrainingSession

    /**
     * onLoadingExercise records nothing, so loading changes never appear in calls.
     */
    private val listener = object : TrainingSessionListener {
        override fun onStateChanged(state: ExerciseState, oldState: ExerciseState) { calls += "state $oldState>$state" }
        override fun onProgressUpdated(currentProgress: Long) { calls += "progress $currentProgress" }
        override fun onRoutineExerciseChanged(exercise: RoutineExerciseDto, index: Int) { calls += "exercise $index" }
        // Records the loaded title, which is the server's "detalle <id>" and not the routine's
        // "e<i>".
        override fun onExerciseChanged(exercise: ExerciseDto, newRecord: Boolean, oldRm: Float?) { calls += "loaded ${exercise.title}" }
        override fun onLoadingExercise(isLoading: Boolean) {}
        override fun onLoadingExerciseError(message: String) { calls += "error" }
        override fun reachedExerciseEnd() { calls += "end" }
        override fun showHearRate(bpm: Int?) { calls += "bpm $bpm" }
        override fun showCalories(calories: Int?) { calls += "calories $calories" }
        override fun onReceivedHealthData(bpm: BpmData?, calories: Int?) { calls += "health $bpm $calories" }
        // Nulls and BpmData's data-class toString go into the string, e.g. "form 10 50.5
        // BpmData(average=110, min=90, max=130) null".
        override fun onReceivedUserFormData(reps: Int?, weight: Float?, bpmData: BpmData?, calories: Int?) { calls += "form $reps $weight $bpmData $calories" }
    }

    /**
     * Sends nothing and never calls back from findNode, so the tests see the session only through
     * the listener and its properties.
     */
    private val messenger = object : CompanionMessenger {
        override var listener: MessengerListener? = null
        override fun findNode(callback: (Node?) -> Unit) {}
        override fun sendStateInfo(state: StateInfo) {}
        override fun sendTranslations(translations: Map<String, String>) {}
        override fun sendErrorMessage(message: String) {}
        override fun requestHealthData(intervals: List<Pair<Date, Date>>) {}
    }

    @Before
    fun setUp() {
        // The exercise detail echoes the id it was asked for in its title.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // substringAfter("id=") takes everything after the first "id=", so a query "id=1" gives 1,
        // which is echoed in the title.
        server.createContext("/api/") { exchange ->
            val id = exchange.requestURI.query.substringAfter("id=")
            val body = """{"data": [{"id_ejercicio": $id, "titulo": "detalle $id"}], "mensaje": "ok"}""".toByteArray()
            // The length given is the byte count, and it is sent before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        // Set before the session is built below and cleared in tearDown, so later tests do not
        // keep a stopped server's port.
        System.setProperty("ismygym.apiUrl", "http://127.0.0.1:${server.address.port}/api/")
        val gson = Gson()
        // 3 s timed, then untimed, then 3 s timed.
        val exercises = listOf(3000, 0, 3000).mapIndexed { i, duration ->
            gson.fromJson("""{"exercise": {"exerciseId": $i, "title": "e$i"}, "duration": $duration}""", RoutineExerciseDto::class.java)
        }
        // Built with no listener. Each test sets one and, where it needs the detail, waits for
        // exercise 0's title.
        session = TrainingSession(gson.fromJson("""{"name": "Fuerza"}""", RoutineDto::class.java), exercises, messenger)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("ismygym.apiUrl")
    }

    /**
     * Advances the paused main looper's clock by millis and runs tasks due in that time. With 0,
     * it runs only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the detail request answer on its own thread, then delivers it. */
    private fun awaitLoaded(title: String) {
        // Up to 100 tries 20 ms apart, about 2 s, before the test fails.
        repeat(100) {
            idle()
            if ("loaded $title" in calls) return
            // A real sleep, because the server thread runs outside the looper's fake clock.
            Thread.sleep(20)
        }
        fail("$title never loaded")
    }

    @Test
    fun timedRunPausesResumesAndEndsItself() {
        session.listener = listener
        awaitLoaded("detalle 0")
        session.state = ExerciseState.COUNTDOWN
        session.state = ExerciseState.RUNNING
        // One second of the 3000 ms exercise runs.
        idle(1000)
        session.state = ExerciseState.PAUSED
        calls.clear()
        idle(1000)
        assertTrue("a paused run does not tick", calls.none { it.startsWith("progress") })

        session.state = ExerciseState.RUNNING
        // Resumed with 1000 ms done, a further 2500 ms passes the 3000 ms mark, where the session
        // ends the exercise by itself.
        idle(2500)
        assertEquals(ExerciseState.EXERCISE_ENDED, session.state)
        // The state change comes before a final progress of exactly 3000, followed by a single
        // end.
        assertEquals(listOf("state RUNNING>EXERCISE_ENDED", "progress 3000", "end"), calls.takeLast(3))
        assertEquals(1, calls.count { it == "end" })
        // Two runs, each with its start and end.
        assertEquals(4, session.currentExercise.executionTimes.size)

        // Starting again begins a new execution from zero.
        session.state = ExerciseState.COUNTDOWN
        assertEquals(0, session.currentExercise.executionTimes.size)
        // The progress the watch would be sent is reset too.
        assertEquals(0L, session.currentWatchStateInfo.progress)
    }

    @Test
    fun navigationStopsTheRunAndLoadsTheNewExercise() {
        session.listener = listener
        awaitLoaded("detalle 0")
        // At index 0, going back is refused and the index stays.
        assertFalse(session.canGoPreviousExercise)
        session.goPreviousExercise()
        assertEquals(0, session.exerciseIndex)

        session.state = ExerciseState.RUNNING
        idle(500)
        calls.clear()
        session.goNextExercise()
        assertEquals(1, session.exerciseIndex)
        assertEquals(ExerciseState.STOPPED, session.state)
        // The run is stopped first, then the new index is announced, then progress resets to 0.
        assertEquals(listOf("state RUNNING>STOPPED", "exercise 1", "progress 0"), calls.take(3))
        // The interrupted run of exercise 0 kept its start and end times.
        assertEquals(2, session.exercises[0].executionTimes.size)
        // Only the current exercise is marked selected.
        assertEquals(listOf(false, true, false), session.exercises.map { it.selected })
        // Exercise 1 has duration 0, hence untimed.
        assertFalse(session.isTimedExercise)
        awaitLoaded("detalle 1")

        // The current exercise, or one out of the list, changes nothing.
        calls.clear()
        session.exerciseIndex = 1
        session.exerciseIndex = 3
        assertTrue(calls.isEmpty())
        // Index 2 is the last of three, so going next keeps it.
        session.exerciseIndex = 2
        assertFalse(session.canGoNextExercise)
        session.goNextExercise()
        assertEquals(2, session.exerciseIndex)
    }

    @Test
    fun watchMessagesDriveTheSessionAndReachTheListener() {
        session.listener = listener
        // play_pause from the initial state leads to COUNTDOWN once the looper has run.
        session.onMessageReceived(Message("/play_pause"))
        idle()
        assertEquals(ExerciseState.COUNTDOWN, session.state)
        session.state = ExerciseState.RUNNING
        // While RUNNING, play_pause pauses and next_exercise moves to index 1. The unknown path
        // changes nothing checked here.
        session.onMessageReceived(Message("/play_pause"))
        session.onMessageReceived(Message("/next_exercise"))
        session.onMessageReceived(Message("/unknown", "{}"))
        // The form payload's Spanish keys map to reps, weight and the BpmData fields, as the
        // assertion below shows.
        session.onMessageReceived(Message("/heart_rate", "{\"bpm\": 120}"))
        session.onMessageReceived(Message("/user_form_data", "{\"repeticiones\": 10, \"peso\": 50.5, \"bpm\": {\"media\": 110, \"minimo\": 90, \"maximo\": 130}}"))
        // Runs anything the messages posted to the main looper before the checks.
        idle()
        assertTrue("state RUNNING>PAUSED" in calls)
        assertEquals(1, session.exerciseIndex)
        assertTrue("bpm 120" in calls)
        assertTrue("form 10 50.5 BpmData(average=110, min=90, max=130) null" in calls)
    }

    @Test
    fun aListenerAfterUnsynchronizedFindsTheExerciseStopped() {
        session.listener = listener
        session.state = ExerciseState.UNSYNCHRONIZED
        // Setting the listener again after UNSYNCHRONIZED moves the session to STOPPED.
        session.listener = listener
        assertEquals(ExerciseState.STOPPED, session.state)
    }
}
