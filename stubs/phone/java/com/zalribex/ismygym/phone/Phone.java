// The phone stand-in (stubs/phone): no phone runs here, so this runs the app under Robolectric (its host here)
// against the gym server's replacement of stubs/server, from the launcher activity of the manifest. It follows
// each started activity as the system would and plays the system's part for the commands it reads from a
// script file or standard input (HELP below), printing what each did. Started by stubs/phone/start [script].
package com.zalribex.ismygym.phone;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Choreographer;
import android.view.DisplayEventReceiver;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.server.GymServer;
import com.zalribex.ismygymutils.CompanionMessengerImpl;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Phone.TaskShadow.class, Phone.PromptShadow.class, Phone.TagShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Phone {

    static final String HELP = "launch | screen | tap <id|text>[#n] | hold <id|text>[#n] | type <id|hint> <text> | back | rotate | scroll <down|up> [to <text>] | "
            + "wait <ms> | png <file> | push <key=value…> | notification | pick <file> | result <ok|canceled|code> [key=value…] | "
            + "permission <allow|deny> | biometric <ok|fail|cancel> | scan <text> | nfc [text|card] | network <on|off> | watch <path> [json] | server <stop|start|restart> | link <url> | script <call|url> | expect <[!]text> | quit";
    /** Phone time that passes after a tap, long press or back, so that taps do not come faster than a hand gives them. */
    static final long TOUCH_MS = 600;

    /** Runs the phone inside Robolectric (run below). */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("phone.script", args[0]);
        }
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric takes finishAffinity for a plain finish: this notes it, to close the task below too. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        static final Set<Activity> affinityFinished = Collections.newSetFromMap(new IdentityHashMap<>());

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            affinityFinished.add(realActivity);
        }
    }

    /** The system's biometric prompt, kept as it was shown (Robolectric's answers without the app's crypto object). */
    @Implements(BiometricPrompt.class)
    public static class PromptShadow {
        static BiometricPrompt shown;
        static BiometricPrompt.CryptoObject crypto;
        static Executor executor;
        static BiometricPrompt.AuthenticationCallback callback;
        @RealObject
        BiometricPrompt prompt;

        @Implementation
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                    BiometricPrompt.AuthenticationCallback callback) {
            shown = prompt;
            PromptShadow.crypto = crypto;
            PromptShadow.executor = executor;
            PromptShadow.callback = callback;
            cancel.setOnCancelListener(() -> shown = null);
        }
    }

    /** Robolectric's tag technologies connect to nothing, so no tag could be written: with this, the real ones run. */
    @Implements(className = "android.nfc.tech.BasicTagTechnology")
    public static class TagShadow {
    }

    /** One screen of the task: an activity of the app, or one outside it (camera, picker, browser…). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        Activity activity; // made anew when the phone turns
        final Intent intent;
        final int requestCode;
        final Activity caller;
        final List<Runnable> results = new ArrayList<>();
        int state; // RESUMED, PAUSED, STOPPED or 0: created, or outside the app
        boolean closing;
        boolean noResult;
        int resultCode = Activity.RESULT_CANCELED;
        Intent resultData;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.activity = controller == null ? null : controller.get();
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        String name() {
            return activity != null ? activity.getClass().getSimpleName() : "outside the app";
        }
    }

    private static final int RESUMED = 1, PAUSED = 2, STOPPED = 3;

    private static final StringBuilder said = new StringBuilder();
    /** What each web view shows: the phone's browser engine fetches the page that it was last asked for. */
    private static final Map<WebView, Page> pages = new IdentityHashMap<>();
    /** Whether a command broke the app (the tests fail then). */
    public static boolean crashed;
    /** The server replacement that the app talks to, when the phone or a test started it (the server command). */
    public static GymServer server;
    private final List<Screen> task = new ArrayList<>();
    private final ShadowActivity recorder = new ShadowActivity();
    private final Set<Dialog> shownDialogs = Collections.newSetFromMap(new IdentityHashMap<>());
    private Context app;
    private ShadowLooper looper;
    private int toasts;
    private int notifications;
    private NdefMessage writtenTag;
    private final Set<Long> downloads = new HashSet<>();
    private NetworkInfo network;
    /** The spinner whose choices are open, until the next tap picks one. */
    private Spinner choosing;
    private boolean open;

    @Test
    public void run() throws Exception {
        // The server replacement starts inside Robolectric too, for the server command (unless ismygym.apiUrl names one)
        if (System.getProperty("ismygym.apiUrl") == null) {
            server = new GymServer().start(0);
            System.setProperty("ismygym.apiUrl", server.apiUrl());
        }
        String script = System.getProperty("phone.script");
        play(new BufferedReader(script == null ? new InputStreamReader(System.in)
                : Files.newBufferedReader(new File(script).toPath())));
    }

    /** Plays the commands read, after a launch. The tests (src/test/.../JobsTest) play their scripts through this. */
    public void play(BufferedReader in) throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        // The display's frames come as phone time passes, not on their own (unpaused, each frame put the clock on), and
        // animations are off (developer options), so that what a frame starts does not wait for time to pass
        ShadowChoreographer.setPaused(true);
        ValueAnimator.setDurationScale(0);
        // The phone has a strong biometric sensor with a finger enrolled, its key store, and NFC.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        Security.addProvider(new PhoneKeyStore());
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // A dialer, as phones have: the app dials only when something takes the number
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        // No GPU driver here to ask (EGL) for the largest texture: the image cropper is told a phone's usual size.
        Field texture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        texture.setAccessible(true);
        texture.setInt(null, 4096);
        // The graphics runtime looks up its buffer classes on its first pixel copy, which fails (abort) on an image
        // loader's thread: the first one is made here, on the main thread
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // A phone that starts afresh: FileProvider would keep the folders of the app that ran before (tests in a row)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        say("phone: " + app.getPackageName() + " against " + System.getProperty("ismygym.apiUrl"));
        try {
            for (String line = "launch"; line != null && !line.trim().equals("quit"); line = in.readLine()) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                say("> " + line.trim());
                try {
                    command(line.trim());
                } catch (Throwable e) {
                    crash(e);
                }
            }
        } finally {
            // The phone goes off: its screens close, so that none of them hears the notifications of a later run (tests)
            for (int i = task.size() - 1; i >= 0; i--) {
                stop(task.get(i));
                if (task.get(i).controller != null) {
                    task.get(i).controller.destroy();
                }
            }
            task.clear();
        }
    }

    private void command(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "expect" -> expect(arg);
            case "launch" -> open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
            case "screen" -> screen();
            case "tap" -> tap(arg);
            case "hold" -> hold(arg);
            case "type" -> type(words.length > 1 ? words[1] : "", rest);
            case "back" -> back();
            case "rotate" -> rotate();
            case "scroll" -> scroll(arg.startsWith("up") ? -1 : 1, rest.startsWith("to ") ? rest.substring(3).trim() : null);
            case "wait" -> passTime(Long.parseLong(arg));
            case "png" -> png(arg);
            case "push" -> push(pairs(arg));
            case "notification" -> notification();
            case "pick" -> pick(new File(arg));
            case "result" -> {
                Intent data = new Intent();
                pairs(rest).forEach(data::putExtra);
                answer(s -> true, words[1].equals("ok") ? Activity.RESULT_OK
                        : words[1].equals("canceled") ? Activity.RESULT_CANCELED : Integer.parseInt(words[1]), data);
            }
            case "permission" -> permission(arg.equals("allow"));
            case "biometric" -> biometric(arg);
            case "scan" -> answer(s -> "com.google.zxing.client.android.SCAN".equals(s.intent.getAction()), Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", arg).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
            case "nfc" -> nfc(arg);
            case "server" -> server(arg);
            case "network" -> network(arg.equals("on"));
            case "watch" -> watch(words.length > 1 ? words[1] : "", rest);
            case "script" -> script(arg);
            case "link" -> open(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null);
            default -> say("the commands: " + HELP);
        }
        if (List.of("tap", "hold", "back").contains(words[0])) {
            passTime(TOUCH_MS); // what the touch starts (a drawer, a page turning) runs on while the hand moves
        }
        settle();
        report();
    }

    //region The system's part: time, the task, lifecycles, results

    /**
     * Runs what is due on the main looper, waiting for the app's background work, until nothing moves. A frame that the
     * app asks for is drawn at once, the clock kept (phone time moves only with wait, taps and backs); what asks for
     * frame after frame (a scroller) moves on as time passes: a few frames at one time, more after a request.
     */
    private void settle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        Choreographer display = Choreographer.getInstance();
        int frames = 0;
        // busy() first: a request that ends between the two checks has posted its answer before the looper is asked
        while (true) {
            if (busy() || follow() || loadPages() || !looper.isIdle()) {
                frames = busy() ? 0 : frames;
                looper.idle();
            } else if (!Looper.myQueue().isIdle() || frames < 10 && (boolean) ReflectionHelpers.getField(display, "mFrameScheduled")) {
                // (a queue not idle with nothing to run waits behind a layout's barrier for the frame)
                ReflectionHelpers.callInstanceMethod(display, "doFrame", ClassParameter.from(long.class, SystemClock.uptimeNanos()),
                        ClassParameter.from(int.class, frames++), ClassParameter.from(DisplayEventReceiver.VsyncEventData.class,
                                ReflectionHelpers.getField(display, "mLastVsyncEventData")));
            } else {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                say("  (the app is still working after 30 s)");
                return;
            }
            if (busy()) {
                Thread.sleep(10);
            }
        }
    }

    /** Whether a thread other than the main one runs code of the app, of its image loaders or of the server. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // A request of the app counts from its start (its thread may not have run a line yet)
            if (thread.getKey() != Thread.currentThread() && (thread.getKey().getName().equals("zs-request")
                    || thread.getKey().getState() == Thread.State.RUNNABLE
                    && Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith("com.zalribex.")
                    || frame.getClassName().startsWith("com.bumptech.") || frame.getClassName().startsWith("com.androidquery.")))) {
                return true;
            }
        }
        return false;
    }

    /** Lets phone time pass in steps of 100 ms, with the background work of each step. */
    private void passTime(long ms) throws InterruptedException {
        for (long left = ms; left > 0; left -= 100) {
            looper.idleFor(Duration.ofMillis(Math.min(100, left)));
            settle();
            frontWindow(); // the display draws a frame
        }
    }

    /** Opens the activities started since the last look, in their order, then closes the finished ones. */
    private boolean follow() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = recorder.getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            Screen caller = task.stream().filter(s -> s.activity != null && !s.activity.isFinishing() && !s.closing)
                    .reduce((first, second) -> second).orElse(null);
            open(next.intent, next.requestCode, caller == null ? null : caller.activity);
        }
        return closeFinished(true) || !started.isEmpty();
    }

    private void open(Intent intent, int requestCode, Activity caller) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            say("  → outside the app: " + describe(intent));
            // The permission screen is a dialog: the app stays visible behind it
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                pause(top());
            } else {
                stop(top());
            }
            task.add(new Screen(null, intent, requestCode, caller));
            return;
        }
        String name = info.activityInfo.name;
        int at = -1;
        for (int i = 0; i < task.size(); i++) {
            at = task.get(i).activity != null && task.get(i).activity.getClass().getName().equals(name) ? i : at;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && at >= 0) {
            task.subList((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : at, task.size())
                    .forEach(s -> s.closing = s.noResult = true);
        }
        if (task.stream().anyMatch(s -> s.closing) || !TaskShadow.affinityFinished.isEmpty()) {
            closeFinished(false); // the system ends the cleared screens before it starts the new one
        }
        Screen below = top();
        pause(below);
        ActivityController<? extends Activity> controller;
        try {
            // The system names the activity in the intent it hands over; the started one is kept for the result
            Intent given = intent.getComponent() != null ? intent : new Intent(intent).setClassName(app, name);
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), given);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the manifest names " + name + ", which is not built", e);
        }
        Screen screen = new Screen(controller, intent, requestCode, caller);
        if (requestCode >= 0 && caller != null) {
            shadowOf(screen.activity).setCallingActivity(caller.getComponentName());
        }
        say("  → opens " + screen.name());
        task.add(screen);
        try {
            controller.create();
            if (!screen.activity.isFinishing()) {
                controller.start().postCreate(null).resume().visible();
                screen.state = RESUMED;
                stop(below);
            }
        } catch (RuntimeException e) {
            task.remove(screen); // the phone goes on with the screen below
            resume(below);
            throw e;
        }
    }

    /** Closes the finished screens, queues their results for their callers and brings the top one back (if asked). */
    private boolean closeFinished(boolean resumeTop) {
        for (int i = task.size() - 1; i >= 0; i--) {
            if (TaskShadow.affinityFinished.remove(task.get(i).activity)) {
                task.subList(0, i + 1).forEach(s -> s.closing = s.noResult = true);
            }
        }
        List<Screen> closed = new ArrayList<>();
        for (Screen s : new ArrayList<>(task)) {
            if (s.closing || (s.activity != null && s.activity.isFinishing())) {
                task.remove(s);
                closed.add(s);
                pause(s);
                say("  → closes " + s.name());
                Screen caller = task.stream().filter(c -> c.activity != null && c.activity == s.caller).findFirst().orElse(null);
                if (!s.noResult && s.requestCode >= 0 && caller != null) {
                    int code = s.activity != null ? shadowOf(s.activity).getResultCode() : s.resultCode;
                    Intent data = s.activity != null ? shadowOf(s.activity).getResultIntent() : s.resultData;
                    caller.results.add(() -> shadowOf(caller.activity).receiveResult(s.intent, code, data));
                }
            }
        }
        if (resumeTop) {
            resume(top());
        }
        closed.forEach(s -> {
            stop(s);
            if (s.controller != null) {
                s.controller.destroy();
            }
        });
        return !closed.isEmpty();
    }

    private Screen top() {
        return task.isEmpty() ? null : task.get(task.size() - 1);
    }

    private void pause(Screen s) {
        if (s != null && s.state == RESUMED) {
            s.controller.pause();
            s.state = PAUSED;
        }
    }

    private void stop(Screen s) {
        pause(s);
        if (s != null && s.state == PAUSED) {
            s.controller.stop();
            s.state = STOPPED;
        }
    }

    /** Brings a screen back to the front: restarted if stopped, its results delivered, resumed. */
    private void resume(Screen s) {
        if (s != null && (s.state == PAUSED || s.state == STOPPED)) {
            if (s.state == STOPPED) {
                s.controller.restart();
            }
            s.results.forEach(Runnable::run);
            s.results.clear();
            s.controller.resume();
            s.state = RESUMED;
        }
    }

    /** The phone turns: the system makes the screen on top anew for the new orientation, from its saved state. */
    private void rotate() {
        boolean portrait = app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        RuntimeEnvironment.setQualifiers(portrait ? "w640dp-h360dp-land" : "w360dp-h640dp-port");
        Screen s = top();
        if (s != null && s.controller != null) {
            s.controller.configurationChange().visible();
            s.activity = s.controller.get();
        }
    }

    /** Closes the screen outside the app that waits for a result of that kind, with that result. */
    private void answer(Predicate<Screen> kind, int code, Intent data) {
        Screen s = top();
        if (s == null || s.activity != null || s.requestCode < 0 || !kind.test(s)) {
            say("no such request is waiting on the screen");
            return;
        }
        s.resultCode = code;
        s.resultData = data;
        s.closing = true;
        say("answered " + describe(s.intent) + " with result " + code + (data.getExtras() != null ? " " + data.getExtras() : ""));
    }

    //endregion

    //region What the user sees and does

    private void screen() {
        Screen top = top();
        if (top == null) {
            say("(the app is closed: home screen)");
            return;
        }
        List<String> names = new ArrayList<>();
        task.forEach(s -> names.add(s.name()));
        say("screen: " + top.name() + "   (task: " + String.join(" > ", names) + ")");
        if (top.activity == null) {
            say("  " + describe(top.intent) + (top.requestCode >= 0 ? "   (waiting for permission/pick/scan/result, or back)" : "   (back returns)"));
            return;
        }
        print(top.activity.getWindow().getDecorView(), top.activity.getWindow().getAttributes(), "  ");
        for (Dialog dialog : dialogs(top.activity)) {
            say("  dialog:");
            print(dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes(), "    ");
        }
        if (PromptShadow.shown != null) {
            say("  biometric prompt: " + PromptShadow.shown.getTitle() + "   (biometric ok|fail|cancel)");
        }
    }

    private void print(View root, WindowManager.LayoutParams params, String indent) {
        layout(root, params);
        for (View v : listed(root)) {
            say(indent + (idName(v) != null ? idName(v) : "·") + (v instanceof EditText ? " [field]" : "")
                    + (v instanceof ImageView ? " [image]" : "") + (v instanceof CompoundButton c ? (c.isChecked() ? " [x]" : " [ ]") : checked(v))
                    + (v instanceof RatingBar bar ? " [" + bar.getRating() + "/" + bar.getNumStars() + "]" : "")
                    + (text(v) != null ? " \"" + text(v) + "\"" : "") + (tappable(v) != null ? " (tap)" : ""));
        }
    }

    /**
     * The visible views that show a text, in drawing order, with the fields, those that have an id and take a tap
     * without a text inside, and the images with an id outside of those (or inside a tappable with neither).
     */
    private static List<View> listed(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views, false);
        return views;
    }

    private static void collect(View v, List<View> views, boolean inTappable) {
        // Robolectric's web views take no size
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0 || !(v instanceof WebView) && (v.getWidth() == 0 || v.getHeight() == 0 || beside(v))) {
            return;
        }
        List<View> inner = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup group && !(v instanceof WebView) && i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), inner, inTappable || v.isClickable());
        }
        // A tappable with neither an id nor a text (a gallery's cell) shows the images with an id inside, which name it
        if (v.isClickable() && !inTappable && idName(v) == null && inner.stream().noneMatch(c -> text(c) != null)) {
            inner.clear();
            for (int i = 0; v instanceof ViewGroup group && !(v instanceof WebView) && i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), inner, false);
            }
        }
        if (text(v) != null || v instanceof EditText || v instanceof AbsSeekBar || (idName(v) != null && (v.isClickable() ? inner.stream().noneMatch(c -> text(c) != null)
                : v instanceof ImageView && !inTappable))) {
            views.add(v);
        }
        views.addAll(inner);
    }

    /** Whether a view lies wholly left or right of its window (a pager's page that stays laid out beside the one shown). */
    private static boolean beside(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0;
    }

    /** The state of an image that the app's own code checks and unchecks (a `checked` property). */
    private static String checked(View v) {
        try {
            return (boolean) v.getClass().getMethod("getChecked").invoke(v) ? " [x]" : " [ ]";
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /** The text as drawn (capitals, password dots), the hint of an empty field, the page of a web view. */
    private static String text(View v) {
        if (v instanceof WebView web) {
            Page page = pages.get(web);
            return "web page " + ((ShadowWebView) Shadow.extract(web)).getLastLoadedUrl() + (page != null && !page.text().isEmpty() ? ": " + page.text() : "");
        }
        if (!(v instanceof TextView view)) {
            return null;
        }
        if (view.getText().length() == 0) {
            return view.getHint() != null && view.getHint().length() > 0 ? "(" + view.getHint() + ")" : null;
        }
        return new StringBuilder(view.getTransformationMethod() == null ? view.getText()
                : view.getTransformationMethod().getTransformation(view.getText(), view)).toString();
    }

    private static String idName(View v) {
        try {
            // Ids of resources have a package byte; generated ones do not
            return v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The view that a finger on v taps: v or the nearest clickable parent, or a row of a list. */
    private static View tappable(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View parent ? parent : null) {
            if (at.isClickable() || at.getParent() instanceof AdapterView) {
                return at;
            }
        }
        return null;
    }

    /** Lays out a window whose layout was asked for and not done yet, at the size of the display. */
    private void layout(View root, WindowManager.LayoutParams params) {
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            root.measure(spec(params.width, app.getResources().getDisplayMetrics().widthPixels),
                    spec(params.height, app.getResources().getDisplayMetrics().heightPixels));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // A frame drawn, as on a display: what moves when drawn (a drawer sliding in, a pager's page) gets on; the whole
        // window is drawn (recorded), as a smaller canvas would leave out the views that lie outside it
        Picture frame = new Picture();
        root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
        frame.endRecording();
    }

    private static int spec(int size, int max) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(max,
                size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** The showing dialogs (bottom sheets too) of an activity, the front one last. */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper wrapper && !(context instanceof Activity)) {
                context = wrapper.getBaseContext();
            }
            if (dialog.isShowing() && context == activity && !dialogs.contains(dialog)) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** The window in front, laid out: the last dialog shown, else the activity's. */
    private View frontWindow() {
        Screen top = top();
        if (top == null || top.activity == null) {
            return null;
        }
        List<Dialog> dialogs = dialogs(top.activity);
        android.view.Window window = dialogs.isEmpty() ? top.activity.getWindow() : dialogs.get(dialogs.size() - 1).getWindow();
        layout(window.getDecorView(), window.getAttributes());
        return window.getDecorView();
    }

    /** A view of the front window by id name, else by its text (whole, then part), "#n" for the n-th. */
    private View find(String target) {
        boolean numbered = target.matches(".*#\\d+");
        int n = numbered ? Integer.parseInt(target.substring(target.lastIndexOf('#') + 1)) : 1;
        String wanted = numbered ? target.substring(0, target.lastIndexOf('#')) : target;
        List<View> views = frontWindow() == null ? List.of() : listed(frontWindow());
        for (int pass = 0; pass < 3; pass++) {
            List<View> found = new ArrayList<>();
            for (View v : views) {
                String text = text(v) == null ? "" : text(v).toLowerCase().replaceAll("^\\((.*)\\)$", "$1");
                if (pass == 0 ? wanted.equals(idName(v) != null ? idName(v) : "·") : pass == 1 ? text.equals(wanted.toLowerCase()) : text.contains(wanted.toLowerCase())) {
                    found.add(v);
                }
            }
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        return null;
    }

    private void tap(String target) throws InterruptedException {
        if (choose(target)) {
            return;
        }
        View v = find(target);
        if (v instanceof WebView web && pages.containsKey(web) && followLink(web, pages.get(web), target)) {
            return;
        }
        ClickableSpan link = v instanceof TextView view ? link(view, target.replaceAll("#\\d+$", "")) : null;
        if (link != null) {
            say("tapped the link \"" + target + "\" of " + (idName(v) != null ? idName(v) : "·"));
            link.onClick(v);
            return;
        }
        if (v instanceof AbsSeekBar bar && bar.isEnabled()) {
            // A finger in the middle of a slider or rating bar (3 of 5 stars)
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
            say("tapped the middle of " + (idName(v) != null ? idName(v) : "·") + (bar instanceof RatingBar stars ? ": " + stars.getRating() : ""));
            return;
        }
        View tapped = v == null ? null : tappable(v);
        if (tapped == null) {
            say(v == null ? "no \"" + target + "\" on the screen" : "\"" + target + "\" takes no tap");
            return;
        }
        say("tapped " + (idName(tapped) != null ? idName(tapped) : "·") + (text(v) != null ? " \"" + text(v) + "\"" : ""));
        if ((tapped instanceof Spinner ? tapped : tapped.getParent()) instanceof Spinner spinner) {
            // The system's drop-down list of a spinner is a popup that the screen does not show: its choices are said
            choosing = spinner;
            List<String> choices = new ArrayList<>();
            for (int i = 0; i < spinner.getCount(); i++) {
                choices.add(String.valueOf(spinner.getItemAtPosition(i)));
            }
            say("  → choices: " + String.join(" | ", choices));
        } else if (tapped.getParent() instanceof AdapterView<?> list && !tapped.isClickable()) { // a row that takes its own taps is no item
            int position = list.getPositionForView(tapped);
            list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
        } else {
            tapped.performClick();
        }
    }

    /** Picks a choice of the open spinner by its text (whole, then a part); any other tap closes the choices. */
    private boolean choose(String target) {
        Spinner spinner = choosing;
        choosing = null;
        for (int pass = 0; spinner != null && pass < 2; pass++) {
            for (int i = 0; i < spinner.getCount(); i++) {
                String choice = String.valueOf(spinner.getItemAtPosition(i)).toLowerCase();
                if (pass == 0 ? choice.equals(target.toLowerCase()) : choice.contains(target.toLowerCase())) {
                    spinner.setSelection(i);
                    say("chose \"" + spinner.getItemAtPosition(i) + "\" in " + (idName(spinner) != null ? idName(spinner) : "·"));
                    return true;
                }
            }
        }
        return false;
    }

    /** A long press on a view of the front window (or the nearest parent that takes one). */
    private void hold(String target) throws InterruptedException {
        View v = find(target);
        View held = v;
        while (held != null && !held.isLongClickable()) {
            held = held.getParent() instanceof View parent ? parent : null;
        }
        if (held == null) {
            say(v == null ? "no \"" + target + "\" on the screen" : "\"" + target + "\" takes no long press");
            return;
        }
        say("held " + (idName(held) != null ? idName(held) : "·") + (text(v) != null ? " \"" + text(v) + "\"" : ""));
        held.performLongClick();
    }

    /** The link (clickable span) of a text that holds the words, which a finger on them taps. */
    private static ClickableSpan link(TextView view, String words) {
        if (view.getText() instanceof Spanned text) {
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().toLowerCase().contains(words.toLowerCase())) {
                    return span;
                }
            }
        }
        return null;
    }

    /** Focuses the field, empties it and types the text key by key into the focused field (the focus may move on). */
    private void type(String target, String text) {
        if (!(find(target) instanceof EditText field)) {
            say("no text field \"" + target + "\" on the screen");
            return;
        }
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            EditText into = field.getRootView().findFocus() instanceof EditText focused ? focused : field;
            into.getText().insert(Math.max(into.getSelectionEnd(), 0), String.valueOf(c));
        }
        say("typed \"" + text + "\" into " + (idName(field) != null ? idName(field) : "·"));
    }

    //region Web views: the page's text and its links

    /** A page as a web view shows it: its url, its text (links in brackets) and its links by their text. */
    private record Page(String url, String text, Map<String, String> links) {
    }

    /** Loads what a web view of the top screen was last asked for, then tells its client that the page finished. */
    private boolean loadPages() {
        Screen top = top();
        List<WebView> webs = new ArrayList<>();
        if (top != null && top.activity != null) {
            webViews(top.activity.getWindow().getDecorView(), webs);
        }
        boolean loaded = false;
        for (WebView web : webs) {
            ShadowWebView shadow = Shadow.extract(web);
            String url = shadow.getLastLoadedUrl();
            // A javascript: url runs in the page that is there: no page loads
            if (url != null && !url.startsWith("javascript:") && (pages.get(web) == null || !url.equals(pages.get(web).url()))) {
                pages.put(web, fetch(url));
                if (shadow.getWebViewClient() != null) {
                    shadow.getWebViewClient().onPageStarted(web, url, null);
                    shadow.getWebViewClient().onPageFinished(web, url);
                }
                loaded = true;
            }
        }
        return loaded;
    }

    private static void webViews(View v, List<WebView> webs) {
        if (v instanceof WebView web) {
            webs.add(web);
        }
        for (int i = 0; v instanceof ViewGroup group && !(v instanceof WebView) && i < group.getChildCount(); i++) {
            webViews(group.getChildAt(i), webs);
        }
    }

    /** An http page, read as text: blocks become " | ", links "[text]"; no script runs. */
    private static Page fetch(String url) {
        Map<String, String> links = new LinkedHashMap<>();
        if (!url.startsWith("http")) {
            return new Page(url, "", links);
        }
        try {
            String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceAll("(?is)<head.*?</head>|<script.*?</script>", "");
            Matcher a = Pattern.compile("(?is)<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(html);
            while (a.find()) {
                links.put(a.group(2).replaceAll("<[^>]*>", "").trim(), a.group(1).replace("&amp;", "&"));
            }
            String text = html.replaceAll("(?is)<a [^>]*>(.*?)</a>", "[$1]").replaceAll("(?i)</(h\\d|p|li|div|tr)>|<br\\s*/?>", "\n")
                    .replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
            return new Page(url, String.join(" | ", Arrays.stream(text.split("\n")).map(String::trim).filter(line -> !line.isEmpty()).toList()), links);
        } catch (Exception e) {
            return new Page(url, "(no page: " + e + ")", links);
        }
    }

    /** Taps a link of the page by its text (whole, then a part): the web view's client may take it, else it loads. */
    private boolean followLink(WebView web, Page page, String target) {
        String wanted = target.replaceAll("#\\d+$", "").toLowerCase();
        String text = page.links().keySet().stream().filter(t -> t.equalsIgnoreCase(wanted)).findFirst()
                .orElse(page.links().keySet().stream().filter(t -> t.toLowerCase().contains(wanted)).findFirst().orElse(null));
        if (text == null) {
            return false;
        }
        String url = page.links().get(text);
        try {
            url = URI.create(page.url()).resolve(url).toString();
        } catch (IllegalArgumentException e) {
            // Not a link relative to the page: as it is
        }
        say("tapped the link \"" + text + "\" of the web page: " + url);
        ShadowWebView shadow = Shadow.extract(web);
        if (shadow.getWebViewClient() == null || !shadow.getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        return true;
    }

    /**
     * What a script of the page in the top screen's web view does: calls the bridge that the app added
     * (IsMyGym.showToast('Hola'), on the engine's JavaBridge thread), or moves to a url (ismygym:finish).
     */
    private void script(String code) throws Exception {
        List<WebView> webs = new ArrayList<>();
        if (top() != null && top().activity != null) {
            webViews(top().activity.getWindow().getDecorView(), webs);
        }
        if (webs.isEmpty()) {
            say("no web page on the screen");
            return;
        }
        ShadowWebView shadow = Shadow.extract(webs.get(0));
        Matcher call = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)").matcher(code);
        if (!call.matches()) {
            say("the page goes to " + code);
            if (shadow.getWebViewClient() == null || !shadow.getWebViewClient().shouldOverrideUrlLoading(webs.get(0), code)) {
                webs.get(0).loadUrl(code);
            }
            return;
        }
        Object bridge = shadow.getJavascriptInterface(call.group(1));
        Object[] args = Arrays.stream(call.group(3).split(",")).map(a -> a.trim().replaceAll("^['\"]|['\"]$", ""))
                .filter(a -> !a.isEmpty()).toArray();
        Method method = bridge == null ? null : Arrays.stream(bridge.getClass().getMethods()).filter(m -> m.getName().equals(call.group(2))
                && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)).findFirst().orElse(null);
        if (method == null) {
            say("the page's script fails: no " + call.group(1) + "." + call.group(2) + " with " + args.length + " arguments");
            return;
        }
        say("the page calls " + code);
        Thread bridgeThread = new Thread(() -> {
            Looper.prepare();
            try {
                method.invoke(bridge, args);
            } catch (Throwable e) {
                crash(e);
            }
        }, "JavaBridge");
        bridgeThread.start();
        bridgeThread.join();
    }

    //endregion

    /** Swipes the first view of the front window that can still scroll that way, by 3/4 of its height; "to <text>": until the text shows. */
    private void scroll(int direction, String until) throws InterruptedException {
        for (int swipes = 0; until == null ? swipes < 1 : find(until) == null && swipes < 30; swipes++) {
            View view = frontWindow() == null ? null : scrollable(frontWindow(), direction);
            if (view == null) {
                say("nothing to scroll");
                return;
            }
            if (view instanceof android.widget.AbsListView list) { // a list view lays out its rows as it scrolls
                list.scrollListBy(direction * view.getHeight() * 3 / 4);
            } else {
                view.scrollBy(0, direction * view.getHeight() * 3 / 4);
            }
            say("scrolled " + (idName(view) != null ? idName(view) : view.getClass().getSimpleName()));
            settle(); // the rows that came in are laid out before looking for the text
        }
    }

    private static View scrollable(View v, int direction) {
        View found = v.getVisibility() == View.VISIBLE && v.canScrollVertically(direction) ? v : null;
        for (int i = 0; found == null && v.getVisibility() == View.VISIBLE && v instanceof ViewGroup group && i < group.getChildCount(); i++) {
            found = scrollable(group.getChildAt(i), direction);
        }
        return found;
    }

    private void back() throws InterruptedException {
        Screen top = top();
        List<Dialog> dialogs = top == null || top.activity == null ? List.of() : dialogs(top.activity);
        if (top == null) {
            say("(nothing to go back from)");
        } else if (top.activity == null) {
            say("back: leaves " + describe(top.intent));
            top.closing = true;
        } else if (!dialogs.isEmpty()) {
            say("back: on the dialog");
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            say("back: on " + top.name());
            top.activity.onBackPressed();
        }
    }

    /** Draws the activity's window and its dialogs over it (dimmed behind them, as the system does). */
    private void png(String path) throws Exception {
        Screen top = top();
        if (top == null || top.activity == null) {
            say("no screen of the app to draw");
            return;
        }
        View decor = top.activity.getWindow().getDecorView();
        layout(decor, top.activity.getWindow().getAttributes());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs(top.activity)) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            View root = dialog.getWindow().getDecorView();
            layout(root, params);
            Rect at = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("saved " + path + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Prints what came up: new dialogs, toasts, notifications, a written NFC tag, the app closed. */
    private void report() {
        Screen top = top();
        List<Dialog> dialogs = top == null || top.activity == null ? List.of() : dialogs(top.activity);
        shownDialogs.retainAll(dialogs);
        for (Dialog dialog : dialogs) {
            if (shownDialogs.add(dialog)) {
                List<String> texts = new ArrayList<>();
                layout(dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes());
                listed(dialog.getWindow().getDecorView()).forEach(v -> texts.add(text(v) != null ? text(v) : idName(v) != null ? idName(v) : "·"));
                say("  → dialog: " + String.join(" | ", texts));
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say("  → toast: " + ShadowToast.getTextOfLatestToast());
        }
        StatusBarNotification[] posted = tray();
        for (int i = notifications; i < posted.length; i++) {
            Bundle extras = posted[i].getNotification().extras;
            say("  → notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        notifications = posted.length;
        ShadowDownloadManager downloader = shadowOf(app.getSystemService(DownloadManager.class));
        for (long id = 0; id <= downloader.getRequestCount(); id++) {
            if (downloader.getRequest(id) != null && downloads.add(id)) {
                say("  → download: " + download(shadowOf(downloader.getRequest(id))));
            }
        }
        if (writtenTag != null) {
            List<String> records = new ArrayList<>();
            for (NdefRecord record : writtenTag.getRecords()) {
                records.add(record.toUri() != null ? record.toUri().toString() : new String(record.getPayload()));
            }
            say("  → the NFC tag now holds: " + String.join(", ", records));
            writtenTag = null;
        }
        if (open && task.isEmpty()) {
            say("  → the app is closed (home screen)");
        }
        open = !task.isEmpty();
    }

    /** The system's download manager fetches the file with the request's headers (and keeps nothing). */
    private static String download(ShadowDownloadManager.ShadowRequest request) {
        List<String> headers = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            request.getRequestHeaders().forEach(header -> {
                connection.setRequestProperty(header.first, header.second);
                headers.add(header.first);
            });
            int size = connection.getInputStream().readAllBytes().length;
            return request.getTitle() + " from " + request.getUri() + " (" + connection.getResponseCode() + ", " + size + " bytes; headers " + headers + ")";
        } catch (Exception e) {
            return request.getTitle() + " from " + request.getUri() + " failed: " + e;
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        return (intent.getAction() != null ? intent.getAction() : "") + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getType() != null ? " " + intent.getType() : "")
                + (intent.getStringExtra(Intent.EXTRA_TEXT) != null ? " \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "")
                + (intent.getComponent() != null ? " " + intent.getComponent().getShortClassName() : "")
                + (inner != null ? " [" + describe(inner) + "]" : "") + (permissions != null ? " " + Arrays.toString(permissions) : "");
    }

    private static void say(String text) {
        System.out.println(text);
        System.out.flush();
        said.append(text).append('\n');
    }

    /** What the phone printed since the last expect must hold the text (with a leading !, must not), or the script fails. */
    private static void expect(String text) {
        boolean not = text.startsWith("!");
        String printed = said.substring(0, said.lastIndexOf("> expect")); // less this command's own line
        said.setLength(0);
        if (printed.contains(not ? text.substring(1) : text) == not) {
            throw new AssertionError("expected " + (not ? "no " : "") + "\"" + (not ? text.substring(1) : text) + "\" in:\n" + printed);
        }
    }

    /** One line on what broke and where in the app, if there (the whole trace goes to the error stream). */
    private static void crash(Throwable e) {
        if (e instanceof AssertionError) {
            throw (AssertionError) e; // a failed expect ends the script
        }
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        StackTraceElement where = Arrays.stream(cause.getStackTrace()).filter(frame -> frame.getClassName().startsWith("com.zalribex.")
                && !frame.getClassName().startsWith(Phone.class.getPackageName())).findFirst().orElse(null);
        say(where != null ? "! the app crashed: " + cause + " at " + where : "! " + cause);
        e.printStackTrace();
        crashed = true;
    }

    //endregion

    //region System events

    /** key=value pairs; a value runs up to the next key=. */
    private static Map<String, String> pairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : text.trim().split("\\s+(?=[^\\s=]+=)")) {
            if (pair.contains("=")) {
                pairs.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        return pairs;
    }

    /** Hands the push service of the manifest a message, as Firebase does. */
    private void push(Map<String, String> data) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            say("no push service in the manifest");
            return;
        }
        Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type, event).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("phone@fcm.googleapis.com").setData(data).build());
        say("push delivered to " + type.getSimpleName() + ": " + data);
    }

    /** The app's notifications in the tray, the latest posted last (Robolectric lists them in no order). */
    private StatusBarNotification[] tray() {
        StatusBarNotification[] posted = shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
        Arrays.sort(posted, Comparator.comparingLong(StatusBarNotification::getPostTime));
        return posted;
    }

    /** Taps the latest notification of the app. */
    private void notification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = tray();
        if (posted.length == 0) {
            say("no notification to tap");
            return;
        }
        Notification latest = posted[posted.length - 1].getNotification();
        say("tapped the notification \"" + latest.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"");
        latest.contentIntent.send();
        if ((latest.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(posted[posted.length - 1].getTag(), posted[posted.length - 1].getId());
        }
        notifications = shadowOf(manager).getActiveNotifications().length;
    }

    /** Answers the camera, the image picker or the document picker with a file, as they would. */
    private void pick(File file) throws Exception {
        Screen top = top();
        Intent request = top == null || top.activity != null || top.requestCode < 0 ? null
                : Intent.ACTION_CHOOSER.equals(top.intent.getAction()) ? top.intent.getParcelableExtra(Intent.EXTRA_INTENT) : top.intent;
        if (request == null || !file.isFile() || !List.of(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_GET_CONTENT,
                Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK).contains(request.getAction())) {
            say(file.isFile() ? "no camera or picker is waiting on the screen" : "no file " + file);
            return;
        }
        Intent data = new Intent();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            data.putExtra("data", BitmapFactory.decodeFile(file.getPath()));
        } else {
            // A picker hands back a content uri that the app may read: here one of the app's FileProvider
            File copy = new File(app.getCacheDir(), "picked/" + file.getName());
            copy.getParentFile().mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            String authority = Arrays.stream(providers == null ? new ProviderInfo[0] : providers)
                    .filter(provider -> provider.name.equals(FileProvider.class.getName())).map(provider -> provider.authority).findFirst().orElse(null);
            data.setData(authority != null ? FileProvider.getUriForFile(app, authority, copy) : Uri.fromFile(copy))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        answer(s -> true, Activity.RESULT_OK, data);
    }

    /** Answers the system's permission screen that requestPermissions opened. */
    private void permission(boolean allow) {
        Screen top = top();
        String[] names = top == null ? null : top.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names == null ? 0 : names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow && names != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        answer(s -> PackageManager.ACTION_REQUEST_PERMISSIONS.equals(s.intent.getAction()), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Takes the phone off its network (no active network: the server stays reachable) or puts it back. */
    /** The watch sends the app a message (a path of CompanionPath, a JSON payload); what the app sends back is printed. */
    private void watch(String path, String data) throws InterruptedException {
        int sent = ShadowLog.getLogsForTag("CompanionMessenger").size();
        ((CompanionMessengerImpl) MainApplication.getMessenger()).receive(path, data);
        settle();
        say("the watch sent " + path + " " + data);
        ShadowLog.getLogsForTag("CompanionMessenger").stream().skip(sent).forEach(log -> say("  → to the watch: " + log.msg));
    }

    private void network(boolean on) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        network = on || connectivity.getActiveNetworkInfo() == null ? network : connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
        say("network " + (on ? "on" : "off"));
    }

    /**
     * Stops the server replacement (the app then reaches no server, as without internet), starts it again on its port
     * with all it holds, or restarts it afresh from its seed (what was posted and the open sessions are forgotten).
     */
    private void server(String what) throws Exception {
        if (server == null || !List.of("stop", "start", "restart").contains(what)) {
            say(server == null ? "the server is not the phone's" : "server <stop|start|restart>");
            return;
        }
        int port = URI.create(System.getProperty("ismygym.apiUrl")).getPort();
        if (!what.equals("start")) {
            server.stop();
        }
        if (!what.equals("stop")) {
            server = (what.equals("restart") ? new GymServer() : server).start(port);
        }
        say("server " + (what.equals("stop") ? "stopped" : what + "ed") + " on port " + port);
    }

    /** A finger that the prompt knows (ok), one that it does not (fail: the prompt stays), or its cancel button. */
    private void biometric(String answer) {
        if (PromptShadow.shown == null) {
            say("no biometric prompt is shown");
            return;
        }
        BiometricPrompt.AuthenticationCallback callback = PromptShadow.callback;
        BiometricPrompt.CryptoObject crypto = PromptShadow.crypto;
        PromptShadow.shown = answer.equals("fail") ? PromptShadow.shown : null;
        PromptShadow.executor.execute(() -> {
            switch (answer) {
                case "ok" -> callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(
                        crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
                case "fail" -> callback.onAuthenticationFailed();
                default -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, "");
            }
        });
        say("biometric: " + answer);
    }

    /**
     * Holds a writable NDEF tag (holding the text, if given) to the phone, or with "card" a card that has no NDEF
     * (a bank card: NFC-A only): the activity in reader mode gets it on a thread of the NFC service, as on a phone.
     */
    private void nfc(String text) throws Exception {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        if (!shadowOf(adapter).isInReaderMode()) {
            say("NFC tag held to the phone: nothing reads tags now");
            return;
        }
        NdefMessage message = text.isEmpty() ? null
                : new NdefMessage(text.contains("://") ? NdefRecord.createUri(text) : NdefRecord.createTextRecord(null, text));
        Bundle extras = new Bundle();
        extras.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 888);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "ndefWrite" -> {
                        writtenTag = (NdefMessage) args[1];
                        yield 0;
                    }
                    case "ndefRead" -> message;
                    case "equals" -> proxy == args[0];
                    case "toString" -> "NFC tag";
                    default -> method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
                });
        boolean card = text.equals("card");
        Tag tag = new Tag(new byte[]{4, 1, 2, 3, 4, 5, 6}, new int[]{card ? TagTechnology.NFC_A : TagTechnology.NDEF},
                new Bundle[]{card ? new Bundle() : extras}, 1, 0, service);
        say(card ? "NFC card (no NDEF) held to the phone" : "NFC tag held to the phone");
        Thread binder = new Thread(() -> {
            try {
                shadowOf(adapter).dispatchTagDiscovered(tag);
            } catch (Throwable e) {
                crash(e);
            }
        }, "Binder:nfc");
        binder.start();
        binder.join();
    }

    //endregion
}
