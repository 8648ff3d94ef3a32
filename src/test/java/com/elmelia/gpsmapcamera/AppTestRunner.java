/*
 * A custom Robolectric runner for the app's tests. beforeTest turns on content-provider
 * installation in the sandbox's test environment. The NewProcess lifecycle clears process-wide
 * library state after each test, so tests run one after another without inheriting it.
 */
package com.elmelia.gpsmapcamera;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.otaliastudios.cameraview.internal.WorkerHandler;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric. Like a phone, it creates the content providers that the manifest declares before
 * Application.onCreate; Robolectric does that only when asked.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The flag is set by reflection and must come before super.beforeTest, where the test's
        // application is set up.
        ReflectionHelpers.callInstanceMethod(((AndroidSandbox) sandbox).getTestEnvironment(), "setInstallContentProviders", ClassParameter.from(boolean.class, true));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric creates this class to run each test's before and after hooks.
        return NewProcess.class;
    }

    /**
     * Each test is a new process, but the sandbox keeps the library singletons: after a test, the
     * process lifecycle starts afresh, without that test's application's observers and counts, and
     * cameraview's worker threads (shared through a static cache) go with it, so that Robolectric's
     * reset of their queues can't catch a camera engine mid-task and stall the next test's.
     */
    public static class NewProcess extends DefaultTestLifecycle {
        @Override
        public void afterTest(Method method) {
            // A new registry and zeroed counters make the owner look as if no activity had started
            // or resumed; setting both sent flags to true matches that idle state.
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
            ReflectionHelpers.setField(owner, "mStartedCounter", 0);
            ReflectionHelpers.setField(owner, "mResumedCounter", 0);
            ReflectionHelpers.setField(owner, "mPauseSent", true);
            ReflectionHelpers.setField(owner, "mStopSent", true);
            // Runs last, so the next test's camera code gets new worker threads.
            WorkerHandler.destroyAll();
        }
    }
}
