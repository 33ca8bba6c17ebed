/*
 * Reads a resource found relative to ResourceXFactory completely into a byte array. openResource
 * first tries the URL's own stream. If that fails, it opens the file directly for file URLs, or
 * reads the entry through a JarFile for jar URLs. That JarFile is kept in a field and reused for
 * later resources from the same jar. It is replaced when another jar is needed and is closed only
 * by destroy, so destroy should be called when loading is finished.
 */
package jvm.ui_svg.resources;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import ln.base_io_old.util.filehandling.FileSupport;
import ln.base_util.EncodingUtil;
import ln.ui_logger.api.Logger;
import ln.ui_logger.api.LoggerService;

/**
 * The ResourceLoader reads a resource into a byte array
 *
 */
public class ResourceLoader {

  private final static Logger errorLogger = LoggerService.get().getErrorLogger(ResourceLoader.class);

  private JarFile jarFile;

  /**
   * Throws IOException when the resource is not found, when the protocol is neither file nor jar,
   * or when the fallback fails too.
   */
  private InputStream openResource(String path2Resource) throws IOException {
    URL url = ResourceXFactory.class.getResource(path2Resource);
    if (url == null) {
      throw new IOException("Can not find " + path2Resource + ", class = " + ResourceXFactory.class.getName());
    }
    try {
      return url.openStream();
    } catch (IOException ex) {
      ex.printStackTrace(System.out);
      if (url.getProtocol().equals("file")) {
        // The URL's file part is percent-encoded, so it is decoded before use as a path; for
        // example, %20 becomes a space.
        String fileName = EncodingUtil.fromURLEncodedUTF8(url.getFile());
        return new FileInputStream(fileName);
      } else if (url.getProtocol().equals("jar")) {
        String file = url.getFile();
        // For a file part like file:/lib/a.jar!/icons/x.svg, the text between "file:" and the last
        // '!' is the jar path /lib/a.jar. Skipping the "!/" gives the entry name icons/x.svg.
        int separatorIndex = file.lastIndexOf('!');
        String fileName = EncodingUtil.fromURLEncodedUTF8(file.substring("file:".length(), separatorIndex));
        String entryName = file.substring(separatorIndex + 2);
        try {
          // Closing the cached jar to switch files also closes any streams still open from it.
          if (jarFile == null) {
            jarFile = new JarFile(fileName);
          } else if (!jarFile.getName().equals(fileName)) {
            jarFile.close();
            jarFile = new JarFile(fileName);
          }
          ZipEntry zipEntry = jarFile.getEntry(entryName);
          if (zipEntry == null) {
            throw new IOException("Cannot find ZipEntry: " + entryName);
          } else {
            return jarFile.getInputStream(zipEntry);
          }
        } catch (IOException exx) {
          errorLogger.fatal("class = " + ResourceXFactory.class.getName() + ", resource = " + path2Resource + ", File: " + file + ", fileName = " + fileName + ", entryName = " + entryName, exx);
          errorLogger.fatal("exists file: " + new File(fileName).exists());
          throw exx;
        }
      } else {
        throw new IOException("Unknown protocol: " + url.getProtocol());
      }
    }
  }

  public ResourceLoader() {
  }

  /**
   * Copies in 1 KB chunks until read returns -1, so an empty resource yields an empty array. The
   * finally block closes both streams on success and on failure.
   */
  public byte[] loadResource(String name) throws IOException {
    InputStream inputStream = null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    try {
      inputStream = new BufferedInputStream(openResource(name));
      byteArrayOutputStream = new ByteArrayOutputStream();
      byte[] temp = new byte[1024];
      int bytesRead;
      while ((bytesRead = inputStream.read(temp)) != -1) {
        byteArrayOutputStream.write(temp, 0, bytesRead);
      }
      return byteArrayOutputStream.toByteArray();
    } finally {
      FileSupport.close(inputStream);
      FileSupport.close(byteArrayOutputStream);
    }
  }

  /**
   * Does nothing when no jar is cached. If close fails, the field keeps the jar.
   */
  public void destroy() {
    if (jarFile != null) {
      try {
        jarFile.close();
        jarFile = null;
      } catch (IOException ex) {
        errorLogger.error("Could not close file: " + jarFile.getName(), ex);
      }
    }
  }

}
