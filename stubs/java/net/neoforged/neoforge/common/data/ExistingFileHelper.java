// Stand-in for NeoForge's ExistingFileHelper: nothing the stand-in providers
// write refers to existing files.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
