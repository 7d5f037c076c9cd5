/*
 * Generates the English en_us language file for the mod at data-generation time. Item entries are
 * keyed by each item's description id. Tooltip text, messages, key bindings and the creative tab
 * are keyed by plain strings, which have to match the keys used elsewhere.
 */
package com.fentario.touhou_shrine_maiden.datagen;

import com.fentario.touhou_shrine_maiden.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * 英文（en_us）语言文件的数据生成提供者。
 * 作用：
 * - 为客户端显示用的本地化字符串生成 JSON 语言文件。
 * - 通过集中管理语言键值对，统一维护各类注册条目的本地化名称。
 * 使用说明：
 * - 在需要新增文本时，在 addTranslations() 中添加标准键值对。
 * - 本地化键应与注册对象的注册名对齐，确保与客户端查询保持一致。
 */
public class ModEnUsLangProvider extends LanguageProvider {

    /**
     * 语言提供者构造函数
     * @param output 数据生成输出目录（由 GatherDataEvent 提供）
     * 内部实现：
     * - 通过父类构造指定模组ID与语言区域（en_us）。
     */
    public ModEnUsLangProvider(PackOutput output) {
        // The locale string sets the output file name, so this provider writes en_us.json in the
        // touhou_shrine_maiden namespace.
        super(output, "touhou_shrine_maiden", "en_us");
    }

    /**
     * 添加本地化条目（关键方法）
     * 作用：
     * - 在此处集中登记各类注册对象与自定义键的英文名称。
     */
    @Override
    protected void addTranslations() {

        //在此添加各语言名称
        add(ModItems.GOHEI_SANAE.get(), "Sanae`s Gohei");
        // LanguageProvider throws on a duplicate key, so giving two entries the same item or
        // string stops data generation.
        add(ModItems.GOHEI_REIMU.get(), "Reimu`s Gohei");
        // Description keys are typed by hand rather than taken from the item, so a misspelt key
        // goes unnoticed and the text simply never appears.
        add("item.touhou_shrine_maiden.gohei_reimu.desc", "Right-click to fire a red note bullet. Can be repaired with 1 paper in a crafting table.");
        add("item.touhou_shrine_maiden.gohei_sanae.desc", "Right-click to fire a wind charge. Can be repaired with 1 paper in a crafting table.");
        
        // Each lookup is by registry id string, and that id has to belong to a registered note
        // bullet item.
        add(ModItems.getNoteBulletItem("notebullet_blue"), "Blue Note Bullet");

        add(ModItems.getNoteBulletItem("notebullet_green"), "Green Note Bullet");

        add(ModItems.getNoteBulletItem("notebullet_lightblue"), "Light Blue Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_red"), "Red Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_purple"), "Purple Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_white"), "White Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_black"), "Black Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_brown"), "Brown Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_cyan"), "Cyan Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_lightgray"), "Light Gray Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_gray"), "Gray Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_lime"), "Lime Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_magenta"), "Magenta Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_orange"), "Orange Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_pink"), "Pink Note Bullet");
        add(ModItems.getNoteBulletItem("notebullet_yellow"), "Yellow Note Bullet");

        // The \n escapes split the value into separate lines. Among the note bullets, only the
        // white one is given a recipe description.
        add("item.touhou_shrine_maiden.notebullet_white.desc", "Synthesis Formula:\n'</><Paper></>'\n'<Paper><Arbitrary Gohei><Paper>'\n'</></></>'");

        add(ModItems.getMentosBulletItem("mentos_blue"), "Blue Mentos");
        add(ModItems.getMentosBulletItem("mentos_red"), "Red Mentos");
        add(ModItems.getMentosBulletItem("mentos_green"), "Green Mentos");
        add(ModItems.getMentosBulletItem("mentos_purple"), "Purple Mentos");
        add(ModItems.getMentosBulletItem("mentos_lightblue"), "Light Blue Mentos");
        add(ModItems.getMentosBulletItem("mentos_black"), "Black Mentos");
        add(ModItems.getMentosBulletItem("mentos_brown"), "Brown Mentos");
        add(ModItems.getMentosBulletItem("mentos_cyan"), "Cyan Mentos");
        add(ModItems.getMentosBulletItem("mentos_lightgray"), "Light Gray Mentos");
        add(ModItems.getMentosBulletItem("mentos_gray"), "Gray Mentos");
        add(ModItems.getMentosBulletItem("mentos_lime"), "Lime Mentos");
        add(ModItems.getMentosBulletItem("mentos_magenta"), "Magenta Mentos");
        add(ModItems.getMentosBulletItem("mentos_orange"), "Orange Mentos");
        add(ModItems.getMentosBulletItem("mentos_pink"), "Pink Mentos");
        add(ModItems.getMentosBulletItem("mentos_yellow"), "Yellow Mentos");
        add(ModItems.getMentosBulletItem("mentos_white"), "White Mentos");

        add("item.touhou_shrine_maiden.mentos_white.desc", "Synthesis Formula:\n'</><Gold Nugget></>'\n'<Iron Nugget><Arbitrary Gohei><Iron Nugget>'\n'</><Gold Nugget></>'");

        // The desc keys add a spell_card_ prefix that the id passed to getSpellCardItem does not
        // have.
        add(ModItems.getSpellCardItem("spread_bullets"), "Spread Bullet Spell Card");
        add("item.touhou_shrine_maiden.spell_card_spread_bullets.desc", "Launch a circular barrage centered around yourself");
        add(ModItems.getSpellCardItem("aimed_bullets"), "Aimed Bullet Spell Card");
        add("item.touhou_shrine_maiden.spell_card_aimed_bullets.desc", "Track creatures with a glow effect (by default, creatures are marked with V)");
        // §c is Minecraft's red formatting code, so "Unfinished" is shown in red.
        add(ModItems.getSpellCardItem("scattered_spirit_dream_seal_worn"), "Scattered Spirit 'Dream Seal Worn' §cUnfinished");
        add("item.touhou_shrine_maiden.spell_card_scattered_spirit_dream_seal_worn.desc", "§cUnfinished");

        add(ModItems.TRADITIONAL_SHRINE_MAIDEN_CHESTPLATE.get(), "Traditional Shrine Maiden Top");
        add(ModItems.TRADITIONAL_SHRINE_MAIDEN_LEGGINGS.get(), "Traditional Shrine Maiden Skirt");
        
        add(ModItems.FABRIC.get(), "Fabric");

        add(ModItems.POWER_POINT_ITEM.get(), "Power Point");

        add(ModItems.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_MUSIC_DISC.get(), "Faith Is for the Transient People Music Disc");
        add("item.touhou_shrine_maiden.faith_is_for_the_transient_people_music_disc.desc", "Original Composer:ZUN   Arrangement:月下_花見   Original Song:信仰は儚き人間の為に\nSynthesis Formula:'<Sanae`s Gohei><Arbitrary Music Disc><Blue Note Bullet>'");

        // Messages
        add("message.touhou_shrine_maiden.glow_cooldown", "Mark is on cooldown");

        // Keybindings
        add("key.category.touhou_shrine_maiden", "Touhou Shrine Maiden");
        // This key and the category key above match the names given to GLOW_TARGET_KEY in
        // ModKeyBindings.
        add("key.touhou_shrine_maiden.glow_target", "Glow Target");
        // Creative Tabs
        add("itemGroup.touhou_shrine_maiden", "Touhou Shrine Maiden");
    }
}
