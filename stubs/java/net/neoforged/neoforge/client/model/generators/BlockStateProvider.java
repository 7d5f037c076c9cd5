// Stand-in for NeoForge's BlockStateProvider: block states and models
// a subclass declares. The stand-in has no block declarations, so nothing is written.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final String modid;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() {
        registerStatesAndModels();
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }
}
