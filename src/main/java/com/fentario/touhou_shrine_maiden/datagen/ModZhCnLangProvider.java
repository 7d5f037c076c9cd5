/*
 * Generates the Simplified Chinese (zh_cn) language file for the touhou_shrine_maiden namespace
 * when the data generator runs, pairing each item, message, key binding and creative tab key with
 * its display text. Item names go in through the item objects from ModItems, while tooltip
 * descriptions, messages and key binding labels use translation keys written out by hand. The
 * bullet colour names here match the ones listed in ModitemTagsProvider, so adding a colour means
 * editing both files.
 */
package com.fentario.touhou_shrine_maiden.datagen;

import com.fentario.touhou_shrine_maiden.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModZhCnLangProvider extends LanguageProvider {

    public ModZhCnLangProvider(PackOutput output) {
        // The mod id and locale together decide which language file is written; "zh_cn" is the
        // lowercase Minecraft locale code.
        super(output, "touhou_shrine_maiden", "zh_cn");
    }
    /**
     * The data generator calls this once per run. Each add call records one key and its text, and
     * the provider rejects a key that is added twice, so every item and raw key may appear only
     * once here.
     */
    protected void addTranslations() {//中文字库
        //道具
        add(ModItems.GOHEI_SANAE.get(), "早苗的御币");
        // Passing the item rather than a string lets the provider take the key from the item
        // itself, so it follows the item's registered name.
        add(ModItems.GOHEI_REIMU.get(), "灵梦的御币");
            // Description keys are plain strings, so renaming an item does not update them; they
            // must be edited by hand to keep matching.
            add("item.touhou_shrine_maiden.gohei_reimu.desc", "右键能发射红色札弹 可以在工作台使用1张纸进行修复");
            add("item.touhou_shrine_maiden.gohei_sanae.desc", "右键能发射风弹 可以在工作台使用1张纸进行修复");
      //普通子弹
            add(ModItems.getNoteBulletItem("notebullet_blue"), "蓝色札弹");
            add(ModItems.getNoteBulletItem("notebullet_green"), "绿色札弹");
            add(ModItems.getNoteBulletItem("notebullet_lightblue"), "淡蓝色札弹");
            add(ModItems.getNoteBulletItem("notebullet_red"), "红色札弹");
            add(ModItems.getNoteBulletItem("notebullet_purple"), "紫色札弹");
            add(ModItems.getNoteBulletItem("notebullet_white"), "白色札弹");
            add(ModItems.getNoteBulletItem("notebullet_black"), "黑色札弹");
            add(ModItems.getNoteBulletItem("notebullet_brown"), "棕色札弹");
            add(ModItems.getNoteBulletItem("notebullet_cyan"), "青色札弹");
            add(ModItems.getNoteBulletItem("notebullet_lightgray"), "淡灰色札弹");
            add(ModItems.getNoteBulletItem("notebullet_gray"), "灰色札弹");
            add(ModItems.getNoteBulletItem("notebullet_lime"), "黄绿色札弹");
            add(ModItems.getNoteBulletItem("notebullet_magenta"), "品红色札弹");
            add(ModItems.getNoteBulletItem("notebullet_orange"), "橙色札弹");
            add(ModItems.getNoteBulletItem("notebullet_pink"), "粉红色札弹");
            add(ModItems.getNoteBulletItem("notebullet_yellow"), "黄色札弹");

            // The recipe is drawn as three quoted rows joined by "\n", one row per crafting grid
            // line, with "</>" marking an empty slot. Of the note bullets, only the white one gets
            // a description.
            add("item.touhou_shrine_maiden.notebullet_white.desc", "合成配方:\n" + "'</><纸></>'\n" + "'<纸><任意御币><纸>'\n" + "'</></></>'");
      //中玉子弹


            add(ModItems.getMentosBulletItem("mentos_blue"), "蓝色中玉");
            // The sixteen medium bullet colours mirror the note bullet list and the medium bullet
            // tag entries.
            add(ModItems.getMentosBulletItem("mentos_red"), "红色中玉");
            add(ModItems.getMentosBulletItem("mentos_green"), "绿色中玉");
            add(ModItems.getMentosBulletItem("mentos_purple"), "紫色中玉");
            add(ModItems.getMentosBulletItem("mentos_lightblue"), "淡蓝色中玉");


            add(ModItems.getMentosBulletItem("mentos_black"), "黑色中玉");
            add(ModItems.getMentosBulletItem("mentos_brown"), "棕色中玉");
            add(ModItems.getMentosBulletItem("mentos_cyan"), "青色中玉");
            add(ModItems.getMentosBulletItem("mentos_lightgray"), "淡灰色中玉");
            add(ModItems.getMentosBulletItem("mentos_gray"), "灰色中玉");
            add(ModItems.getMentosBulletItem("mentos_lime"), "黄绿色中玉");
            add(ModItems.getMentosBulletItem("mentos_magenta"), "品红色中玉");
            add(ModItems.getMentosBulletItem("mentos_orange"), "橙色中玉");
            add(ModItems.getMentosBulletItem("mentos_pink"), "粉红色中玉");
            add(ModItems.getMentosBulletItem("mentos_yellow"), "黄色中玉");
            add(ModItems.getMentosBulletItem("mentos_white"), "白色中玉");

            // The same three-row grid layout as the white note bullet, with gold and iron nuggets
            // around any gohei.
            add("item.touhou_shrine_maiden.mentos_white.desc", "合成配方:\n" + "'</><金粒></>'\n" + "'<铁粒><任意御币><铁粒>'\n" + "'</><金粒></>'");
//*****************************符卡*******************************
      add(ModItems.getSpellCardItem("spread_bullets"), "扩散弹符卡");
      // The description key carries a "spell_card_" prefix that the name passed to
      // getSpellCardItem does not, so the two strings differ.
      add("item.touhou_shrine_maiden.spell_card_spread_bullets.desc", "以自身为中心发射环状弹幕");
      add(ModItems.getSpellCardItem("aimed_bullets"), "跟踪弹符卡");
      add("item.touhou_shrine_maiden.spell_card_aimed_bullets.desc", "追踪带有发光效果的生物（默认按V标记生物）");
      // "§c" is a Minecraft formatting code that turns the text after it red.
      add(ModItems.getSpellCardItem("scattered_spirit_dream_seal_worn"),"散灵「梦想封印　寂」 §c未完成");
      add("item.touhou_shrine_maiden.spell_card_scattered_spirit_dream_seal_worn.desc","§c未完成");
            //护甲
		add(ModItems.TRADITIONAL_SHRINE_MAIDEN_CHESTPLATE.get(), "传统巫女服上衣");
		add(ModItems.TRADITIONAL_SHRINE_MAIDEN_LEGGINGS.get(), "传统巫女裙");
        //道具
        add(ModItems.FABRIC.get(), "布");
        add(ModItems.POWER_POINT_ITEM.get(), "P点");

        add(ModItems.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_MUSIC_DISC.get(), "信仰是为了虚幻之人-音乐唱片");
            // A single "\n" splits the credits line from the recipe line in the tooltip text.
            add("item.touhou_shrine_maiden.faith_is_for_the_transient_people_music_disc.desc", "原作曲：ZUN 编曲：晴空_星野 原曲：信仰は儚き人間の為に\n合成配方:'<早苗的御币><任意唱片><蓝色札弹>'");
        //聊天/消息
            add("message.touhou_shrine_maiden.glow_cooldown", "标记正在冷却中");
        //按键分类
            add("key.category.touhou_shrine_maiden", "幻想巫女祭");
            // The key binding label and its category label are looked up by these raw keys.
            add("key.touhou_shrine_maiden.glow_target", "使指向的生物发光");
        //组
            add("itemGroup.touhou_shrine_maiden","§c幻§e想§a巫§9女§d祭");
}
}
