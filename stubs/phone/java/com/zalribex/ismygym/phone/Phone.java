// The phone stand-in (stubs/phone): no phone runs here, so this runs the app under Robolectric (its host here)
// against the gym server's replacement of stubs/server, from the launcher activity of the manifest. It follows
// each started activity as the system would and plays the system's part for the commands it reads from a
// script file or standard input (HELP below), printing what each did. Started by stubs/phone/start [script].
package com.zalribex.ismygym.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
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
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalribex.ismygym.server.GymServer;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Phone.TaskShadow.class, Phone.PromptShadow.class, Phone.TagShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Phone {

    static final String HELP = "launch | screen | tap <id|text>[#n] | type <id|hint> <text> | back | scroll <down|up> | "
            + "wait <ms> | png <file> | push <key=value…> | notification | pick <file> | result <ok|canceled|code> [key=value…] | "
            + "permission <allow|deny> | biometric <ok|fail|cancel> | scan <text> | nfc [text] | link <url> | expect <[!]text> | quit";
    /** Phone time that a tap or back takes, so that taps do not come faster than a hand gives them. */
    static final long TOUCH_MS = 600;

    /** Starts the server replacement (unless ismygym.apiUrl names one), then the phone inside Robolectric. */
    public static void main(String[] args) throws Exception {
        GymServer server = System.getProperty("ismygym.apiUrl") == null ? new GymServer().start(0) : null;
        if (server != null) {
            System.setProperty("ismygym.apiUrl", server.apiUrl());
        }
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
        final Activity activity;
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
    /** Whether a command broke the app (the tests fail then). */
    public static boolean crashed;
    private final List<Screen> task = new ArrayList<>();
    private final ShadowActivity recorder = new ShadowActivity();
    private final Set<Dialog> shownDialogs = Collections.newSetFromMap(new IdentityHashMap<>());
    private Context app;
    private ShadowLooper looper;
    private int toasts;
    private int notifications;
    private NdefMessage writtenTag;
    private boolean open;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("phone.script");
        play(new BufferedReader(script == null ? new InputStreamReader(System.in)
                : Files.newBufferedReader(new File(script).toPath())));
    }

    /** Plays the commands read, after a launch. The tests (src/test/.../JobsTest) play their scripts through this. */
    public void play(BufferedReader in) throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        // The phone has a strong biometric sensor with a finger enrolled, its key store, and NFC.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        Security.addProvider(new PhoneKeyStore());
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);

        say("phone: " + app.getPackageName() + " against " + System.getProperty("ismygym.apiUrl"));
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
            case "type" -> type(words.length > 1 ? words[1] : "", rest);
            case "back" -> back();
            case "scroll" -> scroll(arg.equals("up") ? -1 : 1);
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
            case "link" -> open(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null);
            default -> say("the commands: " + HELP);
        }
        settle();
        report();
    }

    //region The system's part: time, the task, lifecycles, results

    /** Runs what is due on the main looper, waiting for the app's background work, until nothing moves. */
    private void settle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (follow() || !looper.isIdle() || busy()) {
            looper.idle();
            if (busy()) {
                if (System.currentTimeMillis() > deadline) {
                    say("  (the app is still working after 30 s)");
                    return;
                }
                Thread.sleep(10);
            }
        }
    }

    /** Whether a thread other than the main one runs code of the app, of its image loaders or of the server. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE
                    && Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith("com.zalribex.")
                    || frame.getClassName().startsWith("com.bumptech.") || frame.getClassName().startsWith("com.androidquery."))) {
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
        return closeFinished() || !started.isEmpty();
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

    /** Closes the finished screens, queues their results for their callers and brings the top one back. */
    private boolean closeFinished() {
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
        resume(top());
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
                    + (v instanceof ImageView ? " [image]" : "") + (v instanceof CompoundButton c ? (c.isChecked() ? " [x]" : " [ ]") : "")
                    + (text(v) != null ? " \"" + text(v) + "\"" : "") + (tappable(v) != null ? " (tap)" : ""));
        }
    }

    /**
     * The visible views that show a text, in drawing order, with those that have an id and take a tap without
     * a text inside, and the images with an id outside of those.
     */
    private static List<View> listed(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views, false);
        return views;
    }

    private static void collect(View v, List<View> views, boolean inTappable) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0 || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        List<View> inner = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup group && !(v instanceof WebView) && i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), inner, inTappable || v.isClickable());
        }
        if (text(v) != null || (idName(v) != null && (v.isClickable() ? inner.stream().noneMatch(c -> text(c) != null)
                : v instanceof ImageView && !inTappable))) {
            views.add(v);
        }
        views.addAll(inner);
    }

    /** The text as drawn (capitals, password dots), the hint of an empty field, the page of a web view. */
    private static String text(View v) {
        if (v instanceof WebView web) {
            return "web page " + ((ShadowWebView) Shadow.extract(web)).getLastLoadedUrl();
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
                if (pass == 0 ? wanted.equals(idName(v)) : pass == 1 ? text.equals(wanted.toLowerCase()) : text.contains(wanted.toLowerCase())) {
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
        passTime(TOUCH_MS);
        View v = find(target);
        View tapped = v == null ? null : tappable(v);
        if (tapped == null) {
            say(v == null ? "no \"" + target + "\" on the screen" : "\"" + target + "\" takes no tap");
            return;
        }
        say("tapped " + (idName(tapped) != null ? idName(tapped) : "·") + (text(v) != null ? " \"" + text(v) + "\"" : ""));
        if (tapped.getParent() instanceof AdapterView<?> list) {
            int position = list.getPositionForView(tapped);
            list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
        } else {
            tapped.performClick();
        }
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
        say("typed \"" + text + "\" into " + idName(field));
    }

    /** Swipes the first view of the front window that can still scroll that way, by 3/4 of its height. */
    private void scroll(int direction) {
        View view = frontWindow() == null ? null : scrollable(frontWindow(), direction);
        if (view == null) {
            say("nothing to scroll");
            return;
        }
        view.scrollBy(0, direction * view.getHeight() * 3 / 4);
        say("scrolled " + (idName(view) != null ? idName(view) : view.getClass().getSimpleName()));
    }

    private static View scrollable(View v, int direction) {
        View found = v.getVisibility() == View.VISIBLE && v.canScrollVertically(direction) ? v : null;
        for (int i = 0; found == null && v.getVisibility() == View.VISIBLE && v instanceof ViewGroup group && i < group.getChildCount(); i++) {
            found = scrollable(group.getChildAt(i), direction);
        }
        return found;
    }

    private void back() throws InterruptedException {
        passTime(TOUCH_MS);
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
                listed(dialog.getWindow().getDecorView()).forEach(v -> texts.add(text(v) != null ? text(v) : idName(v)));
                say("  → dialog: " + String.join(" | ", texts));
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say("  → toast: " + ShadowToast.getTextOfLatestToast());
        }
        StatusBarNotification[] posted = shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
        for (int i = notifications; i < posted.length; i++) {
            Bundle extras = posted[i].getNotification().extras;
            say("  → notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        notifications = posted.length;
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

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        return (intent.getAction() != null ? intent.getAction() : "") + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getType() != null ? " " + intent.getType() : "")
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

    /** Taps the latest notification of the app. */
    private void notification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = shadowOf(manager).getActiveNotifications();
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
     * Holds a writable NDEF tag (holding the text, if given) to the phone: the activity in reader mode gets it on
     * a thread of the NFC service, as on a phone.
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
        Tag tag = new Tag(new byte[]{4, 1, 2, 3, 4, 5, 6}, new int[]{TagTechnology.NDEF}, new Bundle[]{extras}, 1, 0, service);
        say("NFC tag held to the phone");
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
