/*
 * Packs many unrelated one-argument callbacks into one function object. The caseId given at
 * construction picks the body that invoke runs, and state and payload hold the two captured
 * values, which each body casts to its own types. invoke dispatches on caseId, and several cases
 * hand off to helper methods that switch on the same caseId again. The default branch of each
 * helper serves a second id, so state and payload must match the types the chosen case casts them
 * to. Otherwise a ClassCastException is thrown when the callback runs, not when it is built. The
 * bodies cover scrolling and dragging, key handling, drawing, layout, font resolution and caching,
 * edit-command formatting, class lookup and type-qualifier computation.
 */
package app.callbacks;

import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.annotations.Annotated;
import app.annotations.AnnotationTargets;
import app.base.UnitValue;
import app.binary.ClassLookupResult;
import app.binary.DescriptorResolver;
import app.binary.KotlinClassFinder;
import app.binary.KotlinJvmBinaryClass;
import app.builders.ListBuilder;
import app.builtins.AnnotationNames;
import app.builtins.IrProperty;
import app.cache.FontCache;
import app.checks.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.ReadOnlyList;
import app.collections.SetUtils;
import app.components.GenericContext;
import app.core.Navigator;
import app.core.NavigatorHost;
import app.core.TypeContext;
import app.coroutines.Job;
import app.descriptorimpl.DeclarationNode;
import app.descriptorimpl.EnumEntryDescriptors;
import app.descriptorimpl.PropertyNode;
import app.descriptors.ClassDescriptor;
import app.descriptors.ClassifierDescriptor;
import app.descriptors.NoSourceElement;
import app.deserial.ClassData;
import app.deserial.DeserializationComponents;
import app.deserialized.DeserializedClassDescriptor;
import app.deserialized.DeserializedMemberCopy;
import app.dispatch.Host;
import app.drawing.DrawUtils;
import app.drawing.Drawing;
import app.editing.CommitTextCommand;
import app.editing.DeleteAllCommand;
import app.editing.DeleteSurroundingTextCommand;
import app.editing.DeleteSurroundingTextInCodePointsCommand;
import app.editing.EditCommand;
import app.editing.EditProcessor;
import app.editing.FinishComposingTextCommand;
import app.editing.KeyboardAction;
import app.editing.KeyboardController;
import app.editing.SetComposingRegionCommand;
import app.editing.SetComposingTextCommand;
import app.editing.SetSelectionCommand;
import app.editing.TextInputSession;
import app.effects.EffectHandle;
import app.font.DefaultFontFamily;
import app.font.FontFamily;
import app.font.FontFamilyResolver;
import app.font.FontLoader;
import app.font.FontRequest;
import app.font.FontResult;
import app.font.FontWeight;
import app.font.GenericFontFamily;
import app.font.ImmutableFontResult;
import app.font.PlatformTypefaces;
import app.function.OneArgFunction;
import app.geometry.Offset;
import app.gestures.Callback;
import app.gestures.Callbacks;
import app.gestures.Dragger;
import app.gestures.Scroller;
import app.gestures.Velocity;
import app.graphics.Brush;
import app.graphics.Modifier;
import app.graphics.Painter;
import app.graphics.View;
import app.header.ClassKind;
import app.helpers.DefaultTypefaceFactory;
import app.holder.Holder;
import app.input.KeyEvents;
import app.interaction.EffectListener;
import app.java.AnnotationCollector;
import app.java.QualifierResolver;
import app.java.ResolverCache;
import app.java.TypeUsage;
import app.java.TypeUsageInfo;
import app.javamodel.JavaClass;
import app.keyinput.KeyEventHolder;
import app.lambda.LambdaBase;
import app.lambda.Reflection;
import app.layout.Layout;
import app.layout.Placeable;
import app.lazyannotations.LazyAnnotated;
import app.lazyjava.AnnotationTask;
import app.lazyjava.ClassFinder;
import app.lazyjava.ClassNotFound;
import app.lazyjava.ClassRequest;
import app.lazyjava.FoundClass;
import app.lazyjava.LazyContext;
import app.lazyjava.LazyJavaType;
import app.lazyjava.LazyMemberCopy;
import app.lazyjava.ScopeFunction;
import app.lazyjava.SyntheticClassResult;
import app.metadata.JvmMetadataVersion;
import app.names.ClassName;
import app.names.PackageName;
import app.names.SimpleName;
import app.node.DrawContext;
import app.pointer.Pointer;
import app.popup.NoopDisposable;
import app.popup.PositionProvider;
import app.popup.PositionView;
import app.proto.ProtoEntry;
import app.reflect.JavaClassLookup;
import app.reflect.KotlinClassFile;
import app.reflect.KotlinClassLookup;
import app.reflect.SourceElementFactory;
import app.reflectjava.JavaClassHolder;
import app.reflectjava.JavaField;
import app.reflectjava.ReflectClassUtil;
import app.resolve.DescriptorUtils;
import app.runtime.DisposableEffectResult;
import app.runtime.DisposableEffectScope;
import app.runtime.Owner;
import app.runtime.Resolver;
import app.selection.Filter;
import app.selection.Handler;
import app.selection.Region;
import app.storage.LazyValue;
import app.storage.LockBasedStorageManager;
import app.storage.LockedLazyValue;
import app.storage.StorageManager;
import app.support.FontCallback;
import app.support.KeyUtils;
import app.sync.Mutex;
import app.synthetic.SyntheticPartsProvider;
import app.text.StringUtils;
import app.textfield.HandleState;
import app.textfield.Session;
import app.typeenhance.IndexedQualifiers;
import app.typeenhance.NullabilityState;
import app.typeenhance.TypeEntry;
import app.typeenhance.TypeQualifiers;
import app.types.KotlinType;
import app.types.ProtoClass;
import app.types.ProtoParam;
import app.types.ProtoType;
import app.types.SimpleType;
import app.typesystem.ProtoIndex;
import app.typesystem.TypeSource;
import app.typesystem.TypeSystem;

public final class MultiLambda extends LambdaBase implements OneArgFunction {
    // Selects which of the merged lambda bodies runs
    public final int caseId;
    /**
     * First captured value; its type depends on caseId, for example a Scroller for case 4, a Mutex
     * for unlisted ids, and possibly null for case 18 (CancellationSignal) and case 22
     * (IndexedQualifiers).
     */
    public final Object state;
    /**
     * Second captured value, cast per case like state; case 0 does not read it.
     */
    public final Object payload;

    /**
     * The argument order is state, caseId, payload, which differs from the field order. Nothing is
     * validated here, so a wrong pairing of id and values shows up only when invoke runs.
     */
    public MultiLambda(Object state, int caseId, Object payload) {
        super(1);
        this.caseId = caseId;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Serves case 8 and, through its default branch, case 15. In both branches the scope is only
     * null-checked and never read.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope scope) {
        switch (this.caseId) {
            case 8: {
                Intrinsics.checkParameterIsNotNull(scope, "$this$DisposableEffect");
                Owner owner = (Owner) this.state;
                EffectListener listener = (EffectListener) this.payload;
                // Builds the handle from the owner, the constant 1 and the listener; what happens
                // on dispose is decided inside EffectHandle.
                return new EffectHandle(owner, 1, listener);
            }
            default: {
                Intrinsics.checkParameterIsNotNull(scope, "$this$DisposableEffect");
                // Case 15 sets the provider and recomputes the position at once when the effect
                // starts. It returns a NoopDisposable, so nothing is reverted on dispose.
                PositionView view = (PositionView) this.state;
                view.setPositionProvider((PositionProvider) this.payload);
                view.updatePosition();
                return new NoopDisposable();
            }
        }
    }

    /**
     * Serves case 20 and, through default, case 25, returning a descriptor or null. Case 20 tries
     * three tiers in order for the owner of a Java member scope: declared nested classes, then
     * synthetic generated classes, then enum entries. The first tier whose name set contains the
     * name decides the result, even when that tier yields null.
     */
    public final ClassDescriptor findClass(SimpleName name) {
        ClassDescriptor result = null;
        switch (this.caseId) {
            case 20: {
                Intrinsics.checkParameterIsNotNull(name, "name");
                LazyMemberCopy scope = (LazyMemberCopy) this.state;
                // nestedClassNames is a lazy value that is invoked to get the name set; membership
                // alone selects this branch.
                boolean nested = ((Set) scope.nestedClassNames.invoke()).contains(name);
                ClassDescriptor owner = scope.ownerDescriptor;
                if (nested) {
                    TypeContext context = (TypeContext) this.payload;
                    JavaClassLookup lookup = ((GenericContext) context.components).javaClassLookup;
                    ClassName ownerId = DescriptorUtils.getClassId(owner);
                    // Throws if the owner has no class id, so a nested lookup needs an owner with
                    // a class id.
                    Intrinsics.checkNotNull(ownerId);
                    ClassName classId = ownerId.createNestedClassId(name);
                    // getClass() here only forces a NullPointerException when lookup is null; its
                    // result is discarded.
                    lookup.getClass();
                    PackageName packageName = classId.getPackageFqName();
                    Intrinsics.checkExpressionValueIsNotNull(packageName, "classId.packageFqName");
                    // Builds the JVM binary name: dots in the relative name become '$' and the
                    // package is prefixed unless it is root. For package com.example and relative
                    // name Outer.Inner this gives com.example.Outer$Inner; in the root package it
                    // gives Outer$Inner.
                    String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                    String className = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                    Class javaClass = Intrinsics.tryLoadClass(lookup.classLoader, className);
                    JavaClassHolder holder;
                    // A null class from tryLoadClass means not loadable, and result then stays
                    // null.
                    if (javaClass != null) {
                        holder = new JavaClassHolder(javaClass);
                    } else {
                        holder = null;
                    }
                    if (holder != null) {
                        // Creates a lazily resolved Java class descriptor with the scope owner as
                        // its container; the resolver cache is only null-checked and the
                        // descriptor is not stored there.
                        LazyContext descriptor = new LazyContext(context, owner, holder, null);
                        ((ResolverCache) ((GenericContext) context.components).resolverCache).getClass();
                        result = descriptor;
                    }
                } else if (((Set) scope.generatedClassNames.invoke()).contains(name)) {
                    TypeContext context = (TypeContext) this.payload;
                    // The synthetic parts provider appends its generated classes for this name
                    // into the builder, which is then turned into a read-only list.
                    ListBuilder generated = new ListBuilder();
                    ((SyntheticPartsProvider) ((GenericContext) context.components).syntheticParts)
                            .generateNestedClasses(context, owner, name, generated);
                    ReadOnlyList classes = LookupResult.buildList(generated);
                    int size = classes.getSize();
                    // No generated class gives null and exactly one gives that class. Two or more
                    // with the same name are treated as an error and listed in the exception
                    // message.
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                    .toString());
                        }
                        result = (ClassDescriptor) CollectionUtils.single(classes);
                    }
                } else {
                    // The enum-entry index maps entry names to Java fields; a missing name leaves
                    // result null.
                    JavaField field = (JavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                    if (field != null) {
                        TypeContext context = (TypeContext) this.payload;
                        StorageManager storageManager = context.getStorageManager();
                        // The entry's lazy part is a ScopeFunction over this scope, wrapped in a
                        // LockedLazyValue on the context's storage manager. The cast below assumes
                        // that manager is a LockBasedStorageManager.
                        ScopeFunction function = new ScopeFunction(scope, 2);
                        LockBasedStorageManager lockedStorage = (LockBasedStorageManager) storageManager;
                        lockedStorage.getClass();
                        LockedLazyValue lazyValue = new LockedLazyValue(lockedStorage, function);
                        // Annotations come from the Java field through resolveAnnotations, and the
                        // source element comes from the components' source factory.
                        result = EnumEntryDescriptors.create(context.getStorageManager(), scope.ownerDescriptor, name, lazyValue,
                                LookupResult.resolveAnnotations(context, field),
                                ((SourceElementFactory) ((GenericContext) context.components).sourceFactory).source(field));
                    }
                }
                return result;
            }
            default: {
                // Case 25 handles enum entries of a deserialized class. holder.entries maps each
                // entry name to its proto entry, and an unknown name returns null.
                Intrinsics.checkParameterIsNotNull(name, "name");
                Holder holder = (Holder) this.state;
                ProtoEntry entry = (ProtoEntry) ((Map) holder.entries).get(name);
                if (entry != null) {
                    DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) this.payload;
                    // The entry shares holder.entryNames as its lazy value. Its annotations are
                    // computed lazily through an AnnotationTask for this entry, and it has no
                    // source element.
                    result = EnumEntryDescriptors.create(descriptor.context.getStorageManager(), descriptor, name,
                            (LazyValue) holder.entryNames,
                            new DeserializedMemberCopy(descriptor.context.getStorageManager(),
                                    new AnnotationTask(descriptor, 2, entry)),
                            NoSourceElement.INSTANCE);
                }
                return result;
            }
        }
    }

    /**
     * Releases a registration or resource; no branch reads cause. Case 3 unregisters a callback,
     * case 18 cancels work, and case 26 removes a pending runnable. Every other id, including ids
     * that invoke sends here by default, unlocks the Mutex held in state, passing payload to
     * unlock.
     */
    public final void onError(Throwable cause) {
        switch (this.caseId) {
            case 3: {
                ((Callbacks) this.state).registry.remove((Callback) this.payload);
                return;
            }
            case 18: {
                CancellationSignal signal = (CancellationSignal) this.state;
                // The signal is optional and skipped when null; the Job is cancelled in every path
                // of this case, with a null cause.
                if (signal != null) {
                    signal.cancel();
                }
                ((Job) this.payload).cancel(null);
                return;
            }
            case 26:
                ((Host) this.state).handler.removeCallbacks((Runnable) this.payload);
                return;
            default:
                ((Mutex) this.state).unlock(this.payload);
                return;
        }
    }

    /**
     * Serves case 0 and, through default, case 1. Each branch draws the content first, so anything
     * drawn afterwards lies on top of it.
     */
    public final void drawContent(Drawing drawing) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkParameterIsNotNull(drawing, "$this$onDrawWithContent");
                ((DrawContext) drawing).drawContent();
                androidx.activity.b_2.x(this.state);
                throw null;
            default:
                Intrinsics.checkParameterIsNotNull(drawing, "$this$onDrawWithContent");
                ((DrawContext) drawing).drawContent();
                // Case 1 draws with the Brush from state and the Painter from payload, passing
                // 0.0F, null and 60 as the remaining arguments.
                DrawUtils.drawOutline(drawing, (Brush) this.state, (Painter) this.payload, 0.0F, null, 60);
                return;
        }
    }

    /**
     * Serves case 10 (layer block from a Modifier) and, through default, case 11 (layer block from
     * a View). Both place the placeable at offset 0, 0 and pass 4 as the last argument.
     */
    public final void layoutContent(Layout layout) {
        switch (this.caseId) {
            case 10:
                Intrinsics.checkParameterIsNotNull(layout, "$this$layout");
                Layout.placeWithLayer(layout, (Placeable) this.state, 0, 0, ((Modifier) this.payload).layerBlock, 4);
                return;
            default:
                Intrinsics.checkParameterIsNotNull(layout, "$this$layout");
                Layout.placeWithLayer(layout, (Placeable) this.state, 0, 0, ((View) this.payload).layerBlock, 4);
                return;
        }
    }

    /**
     * Serves case 6 and, through default, case 7, returning whether the key event was handled.
     * Returning false leaves the event unconsumed.
     */
    public final Boolean onKeyEvent(KeyEvent event) {
        boolean handled = true;
        switch (this.caseId) {
            case 6:
                Intrinsics.checkParameterIsNotNull(event, "keyEvent");
                // Case 6 acts only if the session handle state is Selection, the key code is 4 and
                // the event passes the type check with 1. It then clears the selection through
                // deselect(null); any other event returns false.
                if (((Session) this.state).getHandleState() == HandleState.Selection && event.getKeyCode() == 4
                        && KeyUtils.isType(androidx.compose.ui.input.key.a_2.c(event), 1)) {
                    ((Handler) this.payload).deselect(null);
                } else {
                    handled = false;
                }
                return handled;
            default: {
                Intrinsics.checkParameterIsNotNull(event, "keyEvent");
                InputDevice device = event.getDevice();
                // Case 7 reacts only to events from a non-virtual device that supports source 513
                // and whose event passes the type check with 2. The device can be null, and then
                // the event is not handled.
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && KeyUtils.isType(androidx.compose.ui.input.key.a_2.c(event), 2)) {
                    if (KeyEvents.isKey(event, 19)) {
                        // state must be both a NavigatorHost and a Navigator. Key codes 19, 20, 21
                        // and 22 map to focus directions 5, 6, 3 and 4, and the result of
                        // moveFocus becomes the return value.
                        handled = ((Navigator) (NavigatorHost) this.state).moveFocus(5);
                    } else if (KeyEvents.isKey(event, 20)) {
                        handled = ((Navigator) (NavigatorHost) this.state).moveFocus(6);
                    } else if (KeyEvents.isKey(event, 21)) {
                        handled = ((Navigator) (NavigatorHost) this.state).moveFocus(3);
                    } else if (KeyEvents.isKey(event, 22)) {
                        handled = ((Navigator) (NavigatorHost) this.state).moveFocus(4);
                    } else if (KeyEvents.isKey(event, 23)) {
                        // For key code 23, handled stays true even when there is no open input
                        // session. The event is then reported as consumed although no keyboard
                        // action was sent.
                        TextInputSession session = ((Session) this.payload).inputSession;
                        if (session != null && session.isOpen()) {
                            ((KeyboardController) session.service).perform(KeyboardAction.ShowKeyboard);
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * The single entry point. Each case casts arg to the type its body expects, and cases backed
     * by void helpers return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        Object result = null;
        switch (this.caseId) {
            case 0:
                drawContent((Drawing) arg);
                return UnitValue.INSTANCE;
            case 1:
                drawContent((Drawing) arg);
                return UnitValue.INSTANCE;
            case 3:
                onError((Throwable) arg);
                return UnitValue.INSTANCE;
            case 4: {
                // The offset arrives packed into one long. With reverseDirection set, the delta is
                // negated before dispatch and the consumed amount is negated back, so the caller
                // sees consumption in its own direction. For example, a delta of (0, 10) is
                // dispatched as (0, -10); if (0, -4) is consumed, (0, 4) is returned. The constant
                // 2 is passed through to dispatchScroll.
                long packed = ((Offset) arg).packedValue;
                Scroller scroller = (Scroller) this.state;
                long consumed = scroller.dispatchScroll((Velocity) this.payload,
                        scroller.reverseDirection ? Offset.times(-1.0F, packed) : packed, 2);
                long value = scroller.reverseDirection ? Offset.times(-1.0F, consumed) : consumed;
                return new Offset(value);
            }
            case 5: {
                ((Number) arg).longValue();
                Dragger dragger = (Dragger) this.state;
                // The pending delta is read and reset before the callback runs, so an accumulated
                // amount is delivered once. For example, 12.5 goes to the callback and the field
                // becomes 0. Delta added during the callback is kept for the next call.
                float delta = dragger.pendingDelta;
                dragger.pendingDelta = 0.0F;
                ((OneArgFunction) this.payload).invoke(delta);
                return UnitValue.INSTANCE;
            }
            case 6:
                return onKeyEvent(((KeyEventHolder) arg).nativeEvent);
            case 7:
                return onKeyEvent(((KeyEventHolder) arg).nativeEvent);
            case 8:
                return createEffect((DisposableEffectScope) arg);
            case 9: {
                Pointer pointer = (Pointer) arg;
                Intrinsics.checkParameterIsNotNull(pointer, "it");
                Filter filter = (Filter) this.state;
                Region region = (Region) this.payload;
                // The pointer is consumed only when the filter accepts its position for the
                // region; otherwise it passes on untouched.
                if (filter.handle(pointer.position, region)) {
                    pointer.consume();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
                layoutContent((Layout) arg);
                return UnitValue.INSTANCE;
            case 11:
                layoutContent((Layout) arg);
                return UnitValue.INSTANCE;
            case 12: {
                // The completion callback is only null-checked. Resolution here is synchronous,
                // and the result or exception is returned directly.
                Intrinsics.checkParameterIsNotNull((OneArgFunction) arg, "onAsyncCompletion");
                FontLoader loader = (FontLoader) this.state;
                FontFamilyResolver asyncCache = loader.asyncCache;
                FontRequest request = (FontRequest) this.payload;
                androidx.room.k0_2 platformLoader = loader.platformLoader;
                DefaultTypefaceFactory defaultTypeface = loader.defaultTypeface;
                // This first block only null-checks the async cache and the request parameters.
                // The block that follows repeats the checks against the typeface resolver and does
                // the actual work.
                asyncCache.getClass();
                Intrinsics.checkParameterIsNotNull(request, "typefaceRequest");
                Intrinsics.checkParameterIsNotNull(platformLoader, "platformFontLoader");
                Intrinsics.checkParameterIsNotNull(defaultTypeface, "createDefaultTypeface");
                FontLoader sameLoader = (FontLoader) this.state;
                Resolver resolver = sameLoader.typefaceResolver;
                FontRequest sameRequest = (FontRequest) this.payload;
                androidx.room.k0_2 samePlatformLoader = sameLoader.platformLoader;
                DefaultTypefaceFactory sameDefaultTypeface = sameLoader.defaultTypeface;
                resolver.getClass();
                Intrinsics.checkParameterIsNotNull(sameRequest, "typefaceRequest");
                Intrinsics.checkParameterIsNotNull(samePlatformLoader, "platformFontLoader");
                Intrinsics.checkParameterIsNotNull(sameDefaultTypeface, "createDefaultTypeface");
                int style = sameRequest.style;
                FontWeight weight = sameRequest.fontWeight;
                FontFamily family = sameRequest.fontFamily;
                // Labelled block: break resolved leaves result null, and the check after the block
                // turns that into an exception.
                resolved: {
                    Typeface typeface;
                    // A null or DefaultFontFamily family passes a null name with the weight and
                    // style. A GenericFontFamily passes its own name. Any other family, such as a
                    // custom font list, breaks out and ends in Could not load font.
                    if (family == null || family instanceof DefaultFontFamily) {
                        ((androidx.room.k0_2) (PlatformTypefaces) resolver.platformTypefaces).getClass();
                        Intrinsics.checkParameterIsNotNull(weight, "fontWeight");
                        typeface = androidx.room.k0_2.l(null, weight, style);
                    } else {
                        if (!(family instanceof GenericFontFamily)) {
                            break resolved;
                        }
                        PlatformTypefaces typefaces = (PlatformTypefaces) resolver.platformTypefaces;
                        GenericFontFamily genericFamily = (GenericFontFamily) family;
                        ((androidx.room.k0_2) typefaces).getClass();
                        Intrinsics.checkParameterIsNotNull(weight, "fontWeight");
                        typeface = androidx.room.k0_2.l(genericFamily.name, weight, style);
                    }
                    result = new ImmutableFontResult(typeface, true);
                }
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 13: {
                FontResult finalResult = (FontResult) arg;
                Intrinsics.checkParameterIsNotNull(finalResult, "finalResult");
                FontCallback callback = (FontCallback) this.state;
                androidx.room.k0_2 lock = (androidx.room.k0_2) callback.lock;
                FontRequest request = (FontRequest) this.payload;
                // The cache update runs under callback.lock so that concurrent completions cannot
                // interleave. A cacheable result is stored under its request. Any other result
                // removes the existing entry, so a later lookup cannot return an older value for
                // that request.
                synchronized (lock) {
                    if (((ImmutableFontResult) finalResult).cacheable) {
                        ((FontCache) callback.cache).put(request, finalResult);
                    } else {
                        ((FontCache) callback.cache).remove(request);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                // Formats one line describing an edit command. The entry that is the very same
                // object as state, compared by identity, gets the " > " marker, and every other
                // entry gets three spaces so the lines align.
                EditCommand command = (EditCommand) arg;
                Intrinsics.checkParameterIsNotNull(command, "it");
                String prefix = (EditCommand) this.state == command ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(prefix);
                ((EditProcessor) this.payload).getClass();
                String description;
                // Commit and composing commands report only the text length and cursor position,
                // not the text itself. The other known command types use their toString.
                if (command instanceof CommitTextCommand) {
                    StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    description = androidx.activity.b_2.n(
                            text.append(commit.annotatedString.text.length()).append(", newCursorPosition="),
                            commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    description = androidx.activity.b_2.n(
                            text.append(composing.annotatedString.text.length()).append(", newCursorPosition="),
                            composing.newCursorPosition, ')');
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteAllCommand) {
                    description = command.toString();
                } else {
                    // Unknown types are named by their Kotlin simple name. An anonymous class has
                    // none, so if it is not the state the line reads "   Unknown EditCommand:
                    // {anonymous EditCommand}".
                    Class commandClass = command.getClass();
                    String simpleName = Reflection.factory.getOrCreateKotlinClass(commandClass).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return builder.append(description).toString();
            }
            case 15:
                return createEffect((DisposableEffectScope) arg);
            case 18:
                onError((Throwable) arg);
                return UnitValue.INSTANCE;
            case 19: {
                SimpleName accessorName = (SimpleName) arg;
                Intrinsics.checkParameterIsNotNull(accessorName, "accessorName");
                DeclarationNode property = (PropertyNode) this.state;
                List list;
                // If the accessor name matches the property's own name, only the property is
                // returned. Otherwise the result lists the scope's properties with that name,
                // followed by its functions with that name.
                if (Intrinsics.areEqual(property.getName(), accessorName)) {
                    list = LookupResult.listOf(property);
                } else {
                    LazyMemberCopy scope = (LazyMemberCopy) this.payload;
                    ArrayList functions = LazyMemberCopy.findFunctions(scope, accessorName);
                    list = CollectionUtils.plus(LazyMemberCopy.findProperties(scope, accessorName), functions);
                }
                return list;
            }
            case 20:
                return findClass((SimpleName) arg);
            case 21: {
                // Resolves a class request against the package fragment of the finder. It first
                // tries to find a Kotlin binary class, through the request's Java class when
                // present or else by class id. Then it either deserializes the class, returns null
                // for a non-CLASS kind, or falls back to a Java class in the same package.
                ClassRequest request = (ClassRequest) arg;
                Intrinsics.checkParameterIsNotNull(request, "request");
                ClassFinder finder = (ClassFinder) this.state;
                PackageName packageName = finder.packageFragment.fqName;
                SimpleName className = request.name;
                ClassName classId = new ClassName(packageName, className);
                Object contextObject = this.payload;
                JavaClass javaClass = request.javaClass;
                ClassLookupResult lookupResult;
                if (javaClass != null) {
                    KotlinClassFinder classFinder = ((GenericContext) ((TypeContext) contextObject).components).kotlinClassFinder;
                    // This check only guards against a null configuration; the configuration value
                    // is not used further.
                    Intrinsics.checkParameterIsNotNull(
                            ((GenericContext) finder.context.components).descriptorResolver.getComponents().configuration,
                            "<this>");
                    JvmMetadataVersion version = JvmMetadataVersion.INSTANCE;
                    KotlinClassLookup lookup = (KotlinClassLookup) classFinder;
                    lookup.getClass();
                    Intrinsics.checkParameterIsNotNull(version, "jvmMetadataVersion");
                    // With a Java class given, the Kotlin class is read from the loaded JVM class.
                    // Each null along the way, either no loadable class or no Kotlin class file,
                    // gives a null lookup result.
                    String fqName = ((JavaClassHolder) javaClass).getFqName().asString();
                    Class loaded = Intrinsics.tryLoadClass(lookup.classLoader, fqName);
                    if (loaded != null) {
                        KotlinClassFile kotlinClass = androidx.room.k0_2.j(loaded);
                        if (kotlinClass != null) {
                            lookupResult = new ClassLookupResult(kotlinClass);
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        lookupResult = null;
                    }
                } else {
                    KotlinClassFinder classFinder = ((GenericContext) ((TypeContext) contextObject).components).kotlinClassFinder;
                    Intrinsics.checkParameterIsNotNull(
                            ((GenericContext) finder.context.components).descriptorResolver.getComponents().configuration,
                            "<this>");
                    JvmMetadataVersion version = JvmMetadataVersion.INSTANCE;
                    // Without a Java class, the class is looked up by the id formed from the
                    // fragment's package and the requested name.
                    lookupResult = ((KotlinClassLookup) classFinder).findKotlinClass(classId, version);
                }
                KotlinJvmBinaryClass binaryClass;
                if (lookupResult != null) {
                    binaryClass = lookupResult.kotlinClass;
                } else {
                    binaryClass = null;
                }
                ClassName binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = ReflectClassUtil.classIdOf(((KotlinClassFile) binaryClass).klass);
                } else {
                    binaryClassId = null;
                }
                // Nested and local Kotlin classes are not looked up here
                if (binaryClassId == null || binaryClassId.relativeClassName.parent().isRoot() && !binaryClassId.local) {
                    LookupResult outcome = ClassNotFound.INSTANCE;
                    if (binaryClass != null) {
                        KotlinClassFile kotlinClass = (KotlinClassFile) binaryClass;
                        // Only a Kotlin CLASS kind is deserialized; other header kinds yield
                        // SyntheticClassResult, which makes this case return null.
                        if ((ClassKind) kotlinClass.header.kind == ClassKind.CLASS) {
                            DescriptorResolver resolver = ((GenericContext) finder.context.components).descriptorResolver;
                            resolver.getClass();
                            ClassData classData = resolver.readClassData(binaryClass);
                            ClassDescriptor descriptor;
                            // Missing class data, or a deserializer that returns null, leaves the
                            // outcome as ClassNotFound, so control falls through to the Java-class
                            // fallback below.
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                DeserializationComponents components = resolver.getComponents();
                                ClassName deserializedId = ReflectClassUtil.classIdOf(kotlinClass.klass);
                                descriptor = components.classDeserializer.deserializeClass(deserializedId, classData);
                            }
                            if (descriptor != null) {
                                outcome = new FoundClass(descriptor);
                            }
                        } else {
                            outcome = SyntheticClassResult.INSTANCE;
                        }
                    }
                    if (outcome instanceof FoundClass) {
                        result = ((FoundClass) outcome).descriptor;
                    } else if (!(outcome instanceof SyntheticClassResult)) {
                        if (!(outcome instanceof ClassNotFound)) {
                            throw new androidx.datastore.preferences.protobuf.l1_2(0);
                        }
                        // When the request carried no Java class, one is loaded by binary name,
                        // with dots in the relative name turned into '$'. When it did carry one,
                        // that one is reused.
                        if (javaClass == null) {
                            JavaClassLookup javaLookup = ((GenericContext) ((TypeContext) contextObject).components).javaClassLookup;
                            javaLookup.getClass();
                            PackageName classPackage = classId.getPackageFqName();
                            Intrinsics.checkExpressionValueIsNotNull(classPackage, "classId.packageFqName");
                            String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                            String fullName = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                            Class loaded = Intrinsics.tryLoadClass(javaLookup.classLoader, fullName);
                            if (loaded != null) {
                                javaClass = new JavaClassHolder(loaded);
                            } else {
                                javaClass = null;
                            }
                        }
                        PackageName javaFqName;
                        if (javaClass != null) {
                            javaFqName = ((JavaClassHolder) javaClass).getFqName();
                        } else {
                            javaFqName = null;
                        }
                        // The Java class is accepted only if its package equals this fragment's
                        // package. For fragment a.b, class a.b.C is accepted, while a.b.c.D and a
                        // root-level C are rejected and give null.
                        if (javaFqName != null && !javaFqName.isRoot()
                                && Intrinsics.areEqual(javaFqName.parent(), finder.packageFragment.fqName)) {
                            TypeContext context = (TypeContext) contextObject;
                            LazyContext descriptor = new LazyContext(context, finder.packageFragment, javaClass, null);
                            ((ResolverCache) ((GenericContext) context.components).resolverCache).getClass();
                            result = descriptor;
                        }
                    }
                }
                return result;
            }
            case 22: {
                // Picks the qualifiers for type position index. An entry in the indexed map wins
                // first, then the defaults array, then TypeQualifiers.NONE. state may be null, and
                // then the map is skipped.
                int index = ((Number) arg).intValue();
                IndexedQualifiers indexed = (IndexedQualifiers) this.state;
                TypeQualifiers qualifiers;
                if (indexed != null) {
                    Map map = indexed.map;
                    if (map != null) {
                        qualifiers = (TypeQualifiers) map.get(index);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                TypeQualifiers[] defaults = (TypeQualifiers[]) this.payload;
                // Only indices inside the defaults array are read. With three defaults, index 3 or
                // -1 falls through to NONE instead of throwing.
                if (index >= 0) {
                    Intrinsics.checkParameterIsNotNull(defaults, "<this>");
                    if (index <= defaults.length - 1) {
                        return defaults[index];
                    }
                }
                qualifiers = TypeQualifiers.NONE;
                return qualifiers;
            }
            case 23: {
                // Returns a Boolean for the annotated arg. It is true for an enhanced
                // LazyJavaType, or for a LazyJavaType when the usage is TYPE_PARAMETER_BOUNDS. It
                // is also true when the type's classifier is primitive and the annotation found
                // for AnnotationNames.target lists TYPE among its targets. Otherwise it returns
                // false.
                Intrinsics.checkParameterIsNotNull(arg, "$this$extractNullability");
                NullabilityState nullability = (NullabilityState) this.state;
                TypeSource type = ((TypeEntry) this.payload).type;
                nullability.getClass();
                Annotated annotated = (Annotated) arg;
                // Lazily computed annotations are resolved in full before the checks below inspect
                // the annotated element.
                if (annotated instanceof LazyAnnotated) {
                    ((LazyAnnotated) annotated).resolveAll();
                }
                if (annotated instanceof LazyJavaType) {
                    ((GenericContext) nullability.context.components).settings.getClass();
                    if (((LazyJavaType) annotated).enhanced) {
                        return true;
                    }
                    TypeUsage usage = TypeUsage.TYPE_PARAMETER_BOUNDS;
                    if (nullability.typeUsage == usage) {
                        return true;
                    }
                }
                if (type != null) {
                    KotlinType kotlinType = (KotlinType) type;
                    SimpleName baseName = IrProperty.baseName;
                    ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
                    if (classifier != null && IrProperty.primitiveTypeOf(classifier) != null) {
                        AnnotationCollector collector = ((GenericContext) nullability.context.components).annotationResolver;
                        collector.getClass();
                        Object annotation = collector.findAnnotation(annotated, AnnotationNames.target);
                        if (annotation != null) {
                            // Walks the target names until TYPE is found. Targets FIELD, TYPE
                            // return true at the second item, while FIELD alone, or an empty list,
                            // returns false.
                            ArrayList targets = collector.enumArguments(annotation, false);
                            if (!targets.isEmpty()) {
                                Iterator iterator = targets.iterator();
                                String target;
                                do {
                                    if (!iterator.hasNext()) {
                                        return false;
                                    }
                                    target = (String) iterator.next();
                                    HashMap targetNames = AnnotationTargets.targetNames;
                                } while (!Intrinsics.areEqual(target, "TYPE"));
                                ((GenericContext) nullability.context.components).settings.getClass();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 24: {
                // Builds one child TypeEntry for each pair of constructor parameter and type
                // argument, stopping at the shorter of the two. Two parameters and three arguments
                // give two children. It returns null when the type, its constructor or its
                // parameter list is null.
                TypeEntry entry = (TypeEntry) arg;
                Intrinsics.checkParameterIsNotNull(entry, "it");
                NullabilityState nullability = (NullabilityState) this.state;
                boolean skipFlexible = nullability.skipFlexible;
                Object systemObject = this.payload;
                TypeSource type = entry.type;
                // With skipFlexible set, a type that converts to a flexible type and then to a
                // non-null simple type returns null here, so no children are produced for it.
                if (skipFlexible) {
                    SimpleType simpleType;
                    if (type != null) {
                        TypeSystem typeSystem = (TypeSystem) systemObject;
                        ProtoClass flexibleType = typeSystem.toFlexibleType(type);
                        if (flexibleType != null) {
                            simpleType = typeSystem.toSimpleType(flexibleType);
                        } else {
                            simpleType = null;
                        }
                    } else {
                        simpleType = null;
                    }
                    if (simpleType != null) {
                        return result;
                    }
                }
                if (type != null) {
                    TypeSystem typeSystem = (TypeSystem) systemObject;
                    ProtoType constructor = typeSystem.typeConstructor(type);
                    if (constructor != null) {
                        Iterable parameters = typeSystem.parameters(constructor);
                        if (parameters != null) {
                            Iterable arguments = typeSystem.arguments(type);
                            Iterator parameterIterator = parameters.iterator();
                            Iterator argumentIterator = arguments.iterator();
                            // min only sizes the list; the loop itself stops as soon as either
                            // iterator runs out.
                            int min = Math.min(SetUtils.collectionSizeOrDefault(parameters),
                                    SetUtils.collectionSizeOrDefault(arguments));
                            ArrayList list = new ArrayList<>(min);
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object next = parameterIterator.next();
                                ProtoParam argument = (ProtoParam) argumentIterator.next();
                                ProtoIndex parameter = (ProtoIndex) next;
                                boolean starProjection = typeSystem.isStarProjection(argument);
                                TypeUsageInfo defaultQualifiers = entry.defaultQualifiers;
                                TypeEntry child;
                                // A star projection has no type of its own, so the child carries a
                                // null type and inherits the parent's default qualifiers
                                // unchanged.
                                if (starProjection) {
                                    child = new TypeEntry(null, defaultQualifiers, parameter);
                                } else {
                                    KotlinType projectedType = typeSystem.projectedType(argument);
                                    QualifierResolver resolver = ((GenericContext) nullability.context.components).annotationResolver;
                                    Intrinsics.checkParameterIsNotNull(projectedType, "<this>");
                                    // Otherwise the child's qualifiers are worked out from the
                                    // parent's defaults combined with the annotations on the
                                    // projected argument type.
                                    TypeUsageInfo qualifiers = resolver.extractQualifiers(defaultQualifiers,
                                            projectedType.getAnnotations());
                                    child = new TypeEntry(projectedType, qualifiers, parameter);
                                }
                                list.add(child);
                            }
                            result = list;
                        }
                    }
                }
                return result;
            }
            case 25:
                return findClass((SimpleName) arg);
            case 26:
                onError((Throwable) arg);
                return UnitValue.INSTANCE;
            // Any id not listed, such as 2, 16 or 17, reaches the default branch of onError, which
            // unlocks a Mutex. Those ids therefore need a Mutex in state.
            default:
                onError((Throwable) arg);
                return UnitValue.INSTANCE;
        }
    }
}
