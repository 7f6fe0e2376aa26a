/*
 * Removes everything inside a directory through an okio FileSystem, descending into subdirectories
 * first so that each one is empty when it is deleted. The directory passed in is not itself
 * deleted. A missing directory counts as nothing to do, and a failing entry does not stop the
 * rest: the first IOException is rethrown after all entries are tried. A separate helper asks an
 * attached Compose draw node to redraw.
 */
package app.ui.components2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.Path;
import okio.FileSystem;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.DrawModifierNodeKt;

public abstract class FileTreeDeleter {
      public static final void deleteRecursively(FileSystem store, Path directory) {
            try {
                  List entries;
                  try {
                        // lets the checked exception be caught whether or not the callee declares it
                        if (false) {
                              throw (FileNotFoundException) null;
                        }
                        entries = store.list(directory);
                  } catch (FileNotFoundException ignored) {
                        // The directory is already gone, so there is nothing to delete.
                        return;
                  }
                  IOException firstIoException = null;
                  for (Path entry : (List<Path>) entries) {
                        try {
                              if (false) {
                                    throw (IOException) null;
                              }
                              Path entryRef = entry;
                              // Recursing before the delete below means the subdirectory has been
                              // emptied first.
                              if (store.metadata(entryRef).isDirectory()) {
                                    deleteRecursively(store, entryRef);
                              }
                              store.delete(entryRef);
                        } catch (IOException e) {
                              // Later failures are dropped, and the loop carries on with the
                              // remaining entries.
                              if (firstIoException == null) {
                                    firstIoException = e;
                              }
                        }
                  }
                  if (firstIoException != null) {
                        throw firstIoException;
                  }
            } catch (Throwable thrown) {
                  // The original throwable, checked or not, propagates unwrapped.
                  throw sneakyThrow(thrown);
            }
      }

      public static final void dispatchIfEnabled(Node node) {
            // Only attached nodes are invalidated; a detached node is skipped without error.
            if (node.isAttached()) {
                  DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
            }
      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
