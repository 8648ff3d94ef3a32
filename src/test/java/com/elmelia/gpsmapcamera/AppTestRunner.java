package com.elmelia.gpsmapcamera;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the app's classes under the kotlin package (kotlin.ResultKt,
 * kotlin.ExceptionsKt: R8 merged app code into them) loaded inside the sandbox like the rest of
 * the app. Robolectric leaves kotlin.* to the system class loader, where those classes would see
 * another copy of the Android classes they take.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // Also tells this configuration's sandbox apart from Robolectric's default one.
        builder.addInstrumentedClass("kotlin.ResultKt");
        builder.addInstrumentedClass("kotlin.ExceptionsKt");
        return builder.build();
    }
}
