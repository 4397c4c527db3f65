// Stand-in for a storage library's chunk file under a shortened package: a file named by its path.
package h5;

import java.io.File;

public class ChunkFile extends File {
    public ChunkFile(String pathname) {
        super(pathname);
    }
}
