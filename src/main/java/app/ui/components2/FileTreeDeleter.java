package app.ui.components2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import io.FileEntry;
import io.FileStore;
import modifier.NodeHolder;
import nodes.Node;
import nodes.NodeLookup;

public abstract class FileTreeDeleter {
      /**
       * Deletes everything under directory, but not directory itself. A directory that cannot be
       * listed ends the call quietly.
       */
      public static final void deleteRecursively(FileStore store, FileEntry directory) {
            try {
                  List entries;
                  try {
                        // lets the checked exception be caught whether or not the callee declares it
                        if (false) {
                              throw (FileNotFoundException) null;
                        }
                        entries = store.list(directory);
                  } catch (FileNotFoundException ignored) {
                        return;
                  }
                  IOException firstIoException = null;
                  for (FileEntry entry : (List<FileEntry>) entries) {
                        try {
                              if (false) {
                                    throw (IOException) null;
                              }
                              FileEntry entryRef = entry;
                              // Children are deleted first, so a directory is empty when it is
                              // deleted. If any of its contents fail, deleting that directory is
                              // skipped too.
                              if (store.stat(entryRef).isDirectory) {
                                    deleteRecursively(store, entryRef);
                              }
                              store.delete(entryRef);
                        } catch (IOException e) {
                              // Keeps going after failures. Once all entries have been tried, only
                              // the first IOException is rethrown.
                              if (firstIoException == null) {
                                    firstIoException = e;
                              }
                        }
                  }
                  if (firstIoException != null) {
                        throw firstIoException;
                  }
            } catch (Throwable thrown) {
                  // Rethrows unchanged, so callers see the original checked exception.
                  throw sneakyThrow(thrown);
            }
      }

      public static final void dispatchIfEnabled(Node node) {
            // Invalidates only while the owner is attached.
            if (((NodeHolder) node).owner.attached) {
                  NodeLookup.lookup(node, 1).invalidate();
            }
      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
