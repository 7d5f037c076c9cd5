/*
 * Builds the item tag files for the touhou_shrine_maiden namespace during data generation. It
 * fills three tags: the two gohei items, the sixteen note bullet colours and the sixteen medium
 * bullet colours. The items come from ModItems, and the colour names are the same ones used in
 * ModZhCnLangProvider. A tag holds only the items listed here, so a new item or colour that is not
 * added stays out of its tag.
 */
package com.fentario.touhou_shrine_maiden.datagen;

import com.fentario.touhou_shrine_maiden.item.ModItems;
import com.fentario.touhou_shrine_maiden.tags.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModitemTagsProvider extends ItemTagsProvider {
    /**
     * The block tag future is passed up to the parent so block tags can be copied into item tags,
     * but no block tag is copied in this class. The existing file helper may be null.
     */
    public ModitemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "touhou_shrine_maiden", existingFileHelper);
    }

    /**
     * The data generator calls addTags once the lookup provider is ready. Each tag(...) call opens
     * a builder, and each chained add places one item in that tag.
     */
    @Override


    protected void addTags(HolderLookup.Provider provider) {
        this.tag(ModItemTags.GOHEI)
                .add(ModItems.GOHEI_REIMU.get())
                .add(ModItems.GOHEI_SANAE.get());
        // The sixteen colours are listed one by one, so a new colour needs a line here as well as
        // its name entry in the language file.
        this.tag(ModItemTags.NoteBullet_Tag)
                .add(ModItems.getNoteBulletItem("notebullet_blue"))
                .add(ModItems.getNoteBulletItem("notebullet_green"))
                .add(ModItems.getNoteBulletItem("notebullet_lightblue"))
                .add(ModItems.getNoteBulletItem("notebullet_red"))
                .add(ModItems.getNoteBulletItem("notebullet_purple"))
                .add(ModItems.getNoteBulletItem("notebullet_white"))
                .add(ModItems.getNoteBulletItem("notebullet_black"))
                .add(ModItems.getNoteBulletItem("notebullet_brown"))
                .add(ModItems.getNoteBulletItem("notebullet_cyan"))
                .add(ModItems.getNoteBulletItem("notebullet_lightgray"))
                .add(ModItems.getNoteBulletItem("notebullet_gray"))
                .add(ModItems.getNoteBulletItem("notebullet_lime"))
                .add(ModItems.getNoteBulletItem("notebullet_magenta"))
                .add(ModItems.getNoteBulletItem("notebullet_orange"))
                .add(ModItems.getNoteBulletItem("notebullet_pink"))
                .add(ModItems.getNoteBulletItem("notebullet_yellow"));
        // Same sixteen colours as the note bullet tag, though the first few come in a different
        // order; the order does not change what the tag contains.
        this.tag(ModItemTags.MentosBullet_Tag)
            .add(ModItems.getMentosBulletItem("mentos_blue"))
            .add(ModItems.getMentosBulletItem("mentos_green"))
            .add(ModItems.getMentosBulletItem("mentos_lightblue"))
            .add(ModItems.getMentosBulletItem("mentos_red"))
            .add(ModItems.getMentosBulletItem("mentos_purple"))
            .add(ModItems.getMentosBulletItem("mentos_white"))
            .add(ModItems.getMentosBulletItem("mentos_black"))
            .add(ModItems.getMentosBulletItem("mentos_brown"))
            .add(ModItems.getMentosBulletItem("mentos_cyan"))
            .add(ModItems.getMentosBulletItem("mentos_lightgray"))
            .add(ModItems.getMentosBulletItem("mentos_gray"))
            .add(ModItems.getMentosBulletItem("mentos_lime"))
            .add(ModItems.getMentosBulletItem("mentos_magenta"))
            .add(ModItems.getMentosBulletItem("mentos_orange"))
            .add(ModItems.getMentosBulletItem("mentos_pink"))
            .add(ModItems.getMentosBulletItem("mentos_yellow"));
    }
}
