/*
 * Builds converter objects for a reflective Type. Both overrides derive a serializer option from
 * the Json instance held in config and the type, then wrap that option with config in a new
 * object; only the first also passes the stored responseConverter.
 */
package app.converter;

import P7.c_2;

import app.ui4.U6_2;

import bp.N_2;
import bp.i_2;
import bp.j_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.serialization.builders.b_2;

import so.D_2;

public final class ConverterFactory extends i_2 {
    public final c_2 config;
    public final D_2 responseConverter;

    public ConverterFactory(D_2 responseConverter, c_2 config) {
        this.responseConverter = responseConverter;
        this.config = config;
    }

    @Override
    public final j_2 a(
            Type type,
            Annotation[] annotations
    ) {
        // The annotations are ignored, so two calls with the same type always yield the same
        // option.
        b_2 option = U6_2.h(((kotlinx.serialization.json.Json) config.a).b, type);
        return new A4.b_2(responseConverter, option, config, 3);
    }

    @Override
    public final j_2 b(Type type, Annotation[] parameterAnnotations, N_2 retrofit) {
        b_2 option = U6_2.h(((kotlinx.serialization.json.Json) config.a).b, type);
        return new B3.c_2(2, option, config);
    }
}
