// Library-internal part of com.elmelia.gpsmapcamera.cmdcameras.HelperClass$7 (variant 1), moved out
// of the build unchanged: AppCompat's android:onClick resolution (DeclaredOnClickListener), merged
// into this class by R8. Nothing in the app constructs HelperClass$7(View, String).
// Needs: import android.content.ContextWrapper; import java.lang.reflect.InvocationTargetException;
// import java.lang.reflect.Method;

// --- constructor ---
    /**
     * alertDialog3 and relativeLayout start null. They later cache the resolved Method and the
     * Context that owns it.
     */
    public HelperClass$7(View view, String methodName) {
        this.variant = 1;
        this.sp3 = view;
        this.activity6 = methodName;
    }


// --- onClick(View view), switch (this.variant), with Object target = this.activity6 and
// Object source = this.sp3 ---
            case 1:
                // Resolve the android:onClick handler by walking up the view's context chain
                if (((Method) this.alertDialog3) == null) {
                    View ownerView = (View) source;
                    Context context = ownerView.getContext();
                    while (true) {
                        if (context == null) {
                            int id = ownerView.getId();
                            // -1 is View.NO_ID, so a view without an id is described without one.
                            String idDescription = id == -1 ? "" : " with id '" + ownerView.getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException(new StringBuilder("Could not find method ").append((String) target).append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(ownerView.getClass()).append(idDescription).toString());
                        }
                        try {
                            // Restricted contexts are skipped. getMethod finds only public
                            // methods, including inherited ones.
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod((String) target, View.class);
                                if (method != null) {
                                    this.alertDialog3 = method;
                                    this.relativeLayout = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                        // A context that is not a ContextWrapper ends the walk, which then throws
                        // at the top of the loop.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                }
                try {
                    ((Method) this.alertDialog3).invoke((Context) this.relativeLayout, view);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
