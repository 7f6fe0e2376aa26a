/*
 * Holds two unrelated routines. ConvertTypeSelectorRow resolves a dark flag, remembers a
 * ColorScheme and a material3 color scheme derived from it, and builds a shimmer theme from the
 * scheme's accent and muted colors. It then runs content with the scheme and the shimmer theme
 * provided as composition locals, and hands the material3 scheme to content through ComposeLambda.
 * createKotlinType turns a reflection classifier plus a list of type projections into a KTypeImpl,
 * checking that the argument count matches the class's type parameters and mapping each
 * projection's variance.
 */
package app.ui4;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import app.settings.ui.SettingsContentLambda;
import app.ui.components.ComposeLambda;
import colors2.ColorScheme;
import colors2.SurfaceColors;
import colors2.TextColors;
import colors2.ThemeDefaults;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KTypeProjection;

public abstract class ConvertTypeSelector {
    public static final void ConvertTypeSelectorRow(int changed, androidx.compose.runtime.Composer composer, androidx.compose.runtime.internal.ComposableLambdaImpl content, boolean isDark) {
        ColorScheme colorScheme;
        composer.startRestartGroup(1639966806);
        int dirty;
        // The isDark slot gets 2 (unchanged) without any comparison, so whether the body skips
        // depends on content's slot and bit 0.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // The value 18 requires bits 1 and 4, the unchanged marks of isDark and content, with bit
        // 0 clear.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The passed isDark survives only when bit 0 of changed is set and composer.getDefaultsInvalid() is
            // false. Otherwise night mode replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                isDark = CurrencyLabelComposablesKt.isNightMode(composer, 0);
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1051433928);
            // Keyed on isDark: on the first run or after the flag flips, the group stores
            // ColorScheme.DARK for true and ColorScheme.LIGHT for false; otherwise the stored
            // scheme is reused.
            boolean darkChanged = composer.changed(isDark);
            Object rememberedScheme = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (darkChanged || rememberedScheme == empty) {
                if (isDark) {
                    colorScheme = ColorScheme.DARK;
                } else {
                    colorScheme = ColorScheme.LIGHT;
                }
                rememberedScheme = colorScheme;
                composer.updateRememberedValue(rememberedScheme);
            }
            ColorScheme scheme = (ColorScheme) rememberedScheme;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1051426928);
            // isDark is compared again in a separate group so the derived color set has its own
            // slot, rebuilt under the same condition as the scheme above.
            boolean darkChangedAgain = composer.changed(isDark);
            Object rememberedColors = composer.rememberedValue();
            if (darkChangedAgain || rememberedColors == empty) {
                if (isDark) {
                    SurfaceColors surface = scheme.surface;
                    long primary = surface.primary;
                    TextColors text = scheme.text;
                    long unspecified = W0.w_2.c;
                    // static read whose value is not used
                    androidx.compose.runtime.ProvidableCompositionLocal materialLocal = z0.y_2.a;
                    // The dark set reuses surface.primary and text.actionPrimary in several
                    // positions. It mixes the scheme's background, border, base text and danger
                    // colors with fixed C0.a_2 fields, and W0.w_2.c fills one position.
                    rememberedColors = z0.y_2.w(primary, text.actionPrimary, C0.a_2.m, C0.a_2.f, C0.a_2.c, primary, text.actionPrimary, C0.a_2.o, C0.a_2.g, C0.a_2.x, C0.a_2.i, C0.a_2.y, C0.a_2.j, surface.background, text.base, surface.border, text.base, C0.a_2.w, C0.a_2.h, primary, C0.a_2.d, C0.a_2.b, text.danger, unspecified, C0.a_2.a, C0.a_2.e, C0.a_2.k, C0.a_2.l, C0.a_2.n, C0.a_2.p, C0.a_2.v, C0.a_2.q, C0.a_2.r, C0.a_2.s, C0.a_2.t, C0.a_2.u);
                } else {
                    SurfaceColors surface = scheme.surface;
                    long primary = surface.primary;
                    TextColors text = scheme.text;
                    // The light set passes eleven arguments: nine scheme colors, W0.w_2.c and the
                    // literal -12705892.
                    rememberedColors = z0.y_2.d(primary, text.actionPrimary, primary, text.actionPrimary, surface.background, text.base, surface.border, text.base, text.danger, W0.w_2.c, -12705892);
                }
                composer.updateRememberedValue(rememberedColors);
            }
            androidx.compose.material3.ColorScheme buttonColors = (androidx.compose.material3.ColorScheme) rememberedColors;
            composer.endReplaceGroup();
            com.valentinilk.shimmer.ShimmerTheme shimmerSpec = com.valentinilk.shimmer.ShimmerThemeKt.getDefaultShimmerTheme();
            Object accent = W0.w_2.box(scheme.surface.accent);
            SurfaceColors surfaceColors = scheme.surface;
            Object mutedHalf = W0.w_2.box(W0.w_2.b(surfaceColors.muted, 0.5f));
            Object muted = W0.w_2.box(surfaceColors.muted);
            Object mutedHalfAgain = W0.w_2.box(W0.w_2.b(surfaceColors.muted, 0.5f));
            // The five colors run accent, W0.w_2.b of muted with 0.5f, muted, the same 0.5f value,
            // then accent, so the sequence is symmetric and begins and ends on accent.
            List shimmerColors = CollectionsKt.listOf(new Object[]{accent, mutedHalf, muted, mutedHalfAgain, W0.w_2.box(surfaceColors.accent)});
            // The five stops pair one-to-one with the five colors, placing plain muted at 0.5 and
            // accent at 0 and 1.
            List colorStops = CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)});
            // tween receives an 800 ms duration, a 500 ms delay and linear easing. That spec goes
            // through animation.AnimationSpecs.repeating and then, together with the colors and
            // stops, into Rl.k_2.a, which produces a copy of the default shimmer theme.
            com.valentinilk.shimmer.ShimmerTheme copy = Rl.k_2.a(shimmerSpec, animation.AnimationSpecs.repeating(1, 4, 0L, androidx.compose.animation.core.AnimationSpecKt.tween(800, 500, androidx.compose.animation.core.EasingKt.getLinearEasing())), 1, shimmerColors, colorStops, 36);
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[2];
            providedValues[0] = ThemeDefaults.defaultShapes.provides(scheme);
            providedValues[1] = com.valentinilk.shimmer.ShimmerThemeKt.getLocalShimmerTheme().provides(copy);
            // Content runs under both provided values, so any read of ThemeDefaults.defaultShapes
            // inside it sees the remembered scheme rather than an outer one.
            D0.d_2.b(providedValues, L0.l.b(1100508054, new ComposeLambda(15, buttonColors, content), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay captures isDark after any night-mode replacement, together with the
            // original changed bits.
            endRestartGroup.updateScope(new SettingsContentLambda(isDark, content, changed));
        }
    }

    /**
     * Only a KClassImpl with a non-null descriptor yields a type. Every other classifier,
     * including one whose descriptor is null, falls through to the KotlinReflectionInternalError
     * at the end.
     */
    public static final kotlin.reflect.jvm.internal.KTypeImpl createKotlinType(kotlin.reflect.KClassifier classifier, List arguments, boolean nullable, List annotations) {
        kotlin.reflect.jvm.internal.impl.types.SimpleType simpleType;
        kotlin.reflect.jvm.internal.impl.types.TypeAttributes typeAnnotations;
        kotlin.reflect.jvm.internal.impl.types.KotlinType argumentType;
        kotlin.reflect.jvm.internal.impl.types.TypeProjection projection;
        kotlin.reflect.jvm.internal.KClassImpl classImpl;
        if (classifier instanceof kotlin.reflect.jvm.internal.KClassImpl) {
            classImpl = (kotlin.reflect.jvm.internal.KClassImpl) classifier;
        } else {
            classImpl = null;
        }
        if (classImpl != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor = classImpl.getDescriptor();
            if (descriptor != null) {
                kotlin.reflect.jvm.internal.impl.types.TypeConstructor typeConstructor = descriptor.getTypeConstructor();
                int parameterCount = typeConstructor.getParameters().size();
                int argumentCount = arguments.size();
                // Arity must match exactly. For example, a class with two type parameters given
                // one projection throws "Class declares 2 type parameters, but 1 were provided."
                if (parameterCount == argumentCount) {
                    if (annotations.isEmpty()) {
                        kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getClass();
                        typeAnnotations = kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getEmpty();
                    } else {
                        kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getClass();
                        typeAnnotations = kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getEmpty();
                    }
                    // Parameters are indexed in step with the arguments, so argument i can use
                    // type parameter i when it is a star projection. The arity check keeps i in
                    // range.
                    List parameters = typeConstructor.getParameters();
                    Iterable<KTypeProjection> iterable = arguments;
                    // collectionSizeOrDefault presizes the list to the argument count, or to 10 if
                    // the iterable is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i = 0;
                    for (Object element : iterable) {
                        int next = i + 1;
                        // i turns negative only if the counter wraps past Integer.MAX_VALUE, which
                        // throwIndexOverflow reports by throwing.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        KTypeProjection kTypeProjection = (KTypeProjection) element;
                        // The projection's type must be a KTypeImpl or the cast throws
                        // ClassCastException. A null type leaves argumentType null.
                        kotlin.reflect.jvm.internal.KTypeImpl argument = (kotlin.reflect.jvm.internal.KTypeImpl) kTypeProjection.getType();
                        if (argument != null) {
                            argumentType = argument.getType();
                        } else {
                            argumentType = null;
                        }
                        kotlin.reflect.KVariance variance = kTypeProjection.getVariance();
                        int varianceCase;
                        if (variance == null) {
                            varianceCase = -1;
                        } else {
                            // KVariance declares INVARIANT, IN and OUT in that order, so ordinal
                            // plus one maps them to 1, 2 and 3. For example, IN has ordinal 1,
                            // gives 2 and yields IN_VARIANCE. A null variance gives -1.
                            varianceCase = variance.ordinal() + 1;
                        }
                        if (varianceCase != -1) {
                            if (varianceCase != 1) {
                                if (varianceCase != 2) {
                                    if (varianceCase == 3) {
                                        projection = new kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE, argumentType);
                                    } else {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    projection = new kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(kotlin.reflect.jvm.internal.impl.types.Variance.IN_VARIANCE, argumentType);
                                }
                            } else {
                                projection = new kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT, argumentType);
                            }
                        } else {
                            // a projection without variance stands for the type parameter itself
                            projection = new kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl((kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor) parameters.get(i));
                        }
                        arrayList.add(projection);
                        i = next;
                    }
                    // The type is built from the chosen attributes, the class's type constructor,
                    // the projections in argument order and the nullable flag.
                    simpleType = kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.simpleType(typeAnnotations, typeConstructor, arrayList, nullable);
                } else {
                    throw new IllegalArgumentException("Class declares " + parameterCount + " type parameters, but " + argumentCount + " were provided.");
                }
                return new kotlin.reflect.jvm.internal.KTypeImpl(simpleType, null);
            }
        }
        // A null classifier skips the KClassImpl branch and then throws NullPointerException at
        // classifier.getClass() while this message is being built.
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError("Cannot create type for an unsupported classifier: " + classifier + " (" + String.valueOf(classifier.getClass()) + ")");
    }
}
