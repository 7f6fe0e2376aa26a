/*
 * Holds one LoginSource, fixed at construction and exposed as a public final field.
 */
package app.mapper;

import app.login3.LoginSource;

public final class SourceMapper {
   public final LoginSource source;

   public SourceMapper(LoginSource source) {
      this.source = source;
   }
}
