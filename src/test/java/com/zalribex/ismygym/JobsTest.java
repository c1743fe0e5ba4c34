package com.zalribex.ismygym;

import static org.junit.Assert.assertFalse;

import com.zalribex.ismygym.phone.Phone;
import com.zalribex.ismygym.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of the app, each played from the program's start on the phone stand-in against a fresh server
 * replacement: one script a job in src/test/resources/jobs (phone commands; `expect` checks what was printed).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Phone.TaskShadow.class, Phone.PromptShadow.class, Phone.TagShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class JobsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> scripts() throws Exception {
        List<Object[]> scripts = new ArrayList<>();
        String[] names = new File(JobsTest.class.getResource("/jobs").toURI()).list();
        Arrays.sort(names);
        for (String name : names) {
            if (name.startsWith(System.getProperty("jobs", ""))) { // -Djobs=07 plays the scripts of job 7 alone
                scripts.add(new Object[]{name});
            }
        }
        return scripts;
    }

    private final String script;

    public JobsTest(String script) {
        this.script = script;
    }

    @Test
    public void play() throws Exception {
        GymServer server = new GymServer().start(0);
        System.setProperty("ismygym.apiUrl", server.apiUrl());
        Phone.server = server;
        Phone.crashed = false;
        try (BufferedReader in = Files.newBufferedReader(new File(JobsTest.class.getResource("/jobs/" + script).toURI()).toPath())) {
            new Phone().play(in);
        } finally {
            Phone.server.stop(); // the one that the script's server command left running
        }
        assertFalse("the app crashed", Phone.crashed);
    }
}
