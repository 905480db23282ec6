/*
 * Shinigami sandals refill spirit energy on a timer and keep one integer under "sandal" in the
 * stack's "data" tag. The value runs from 0 to 3. The paper lamp toggles the high step (0↔2, 1↔3),
 * and a ring of reishi blocks adds one to an even value at the cost of two mask shards.
 * getArmorTexture picks the hollow texture for odd values, and getArmorModel shows one pair of
 * shoe parts below 2 and the other pair otherwise.
 */
package elronor.bleach_kd.armor;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import elronor.bleach_kd.BleachMod;
import elronor.bleach_kd.blocks.BleachBlocks;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.proxies.ClientProxy;
import elronor.bleach_kd.render.models.armor.ModelShihakusho;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemSandals extends BleachItemArmor {
	
	public ItemSandals(IArmorMaterial mat, EquipmentSlotType slot, Item.Properties builder) {
		super(mat, slot, builder);
		this.setFaction(1);
		// Id 14 must match the id getArmorModel requests.
		useArmorModel(14);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		String s = BleachMod.MODID + ":textures/models/armor/shinigami/sandals";
		int sandalVal = this.getSandal(stack);
		// Odd values (1 and 3) are the ones raised by the reishi ring and use the _hollow texture.
		boolean isHollow = (sandalVal==1||sandalVal==3);
		s += isHollow ? "_hollow" : "_base";
		s += ".png";
		return s;
	}

	// One countdown per worn stack
	Map<ItemStack, Integer> replenishTimer = new WeakHashMap<>();
	@Override
	public void onArmorTick(ItemStack itemStack, World world, PlayerEntity player) {
		// Same per-stack countdown as the soldat armor, but a refill needs the shinigami race or
		// power 2 unlocked.
		if(!world.func_201670_d()) {
			int timer = replenishTimer.getOrDefault(itemStack, 200) - 1;
			replenishTimer.put(itemStack, timer);
			IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
			if(timer <= 0 && (props.isShinigamiRace() || props.getUnlockedPower(2) > 0)) {
				props.replenishSpiritEnergy(2, player);
				replenishTimer.put(itemStack, 200);
			}
		}
	}

	
	/**
	 * Empty override: sandals add no tooltip lines.
	 */
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {}
	
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		Block block = context.func_195991_k().func_180495_p(context.func_195995_a()).func_177230_c();
		if (context.func_195991_k().func_201670_d())
			return ActionResultType.FAIL;

		if (block == BleachBlocks.paperLamp.get()) {
			// Adding or subtracting 2 keeps the low step, so 1 becomes 3 and 3 becomes 1.
			int swapped = this.getSandal(stack) < 2 ? this.getSandal(stack)+2 : this.getSandal(stack)-2;
			this.setSandal(stack, swapped);
			return ActionResultType.SUCCESS;
		} else if(block == Blocks.field_150484_ah) {
			int current = this.getSandal(stack);
			// Only even values qualify, so each lamp setting can rise once: 0→1 or 2→3.
			if(current == 0 || current == 2) {
				boolean missingBlock = false;
				// Scans the eight blocks around the clicked one in the same layer. The inner break
				// ends the row, and the outer condition stops the scan at the first block that is
				// not reishi.
				for(int valX = -1; valX < 2 && !missingBlock; valX++) {
					for(int valZ = -1; valZ < 2; valZ++) {
						if((valX == 0 && valZ == 0)) continue;
						if(context.func_195991_k().func_180495_p(context.func_195995_a().func_177982_a(valX, 0, valZ)).func_177230_c() != BleachBlocks.reishiBlock.get()) {
							missingBlock = true; break;
						}
					}
				}
				if(!missingBlock) {
					// Needs a main slot holding at least two mask shards: exactly two are removed
					// from the first such slot.
					int shardSlot = -1;
					for(int i = 0; i < context.func_195999_j().field_71071_by.field_70462_a.size() && shardSlot == -1; i++)
						if(context.func_195999_j().field_71071_by.field_70462_a.get(i).func_77973_b() == BleachItems.maskshard.get() && context.func_195999_j().field_71071_by.field_70462_a.get(i).func_190916_E() >= 2) shardSlot = i;
					if(shardSlot != -1) {
						context.func_195999_j().field_71071_by.func_70298_a(shardSlot, 2);
						this.setSandal(stack, current+1);
						return ActionResultType.SUCCESS;
					}
				}
			}
			// Any unmet condition on this block fails here without falling through to the
			// superclass.
			return ActionResultType.FAIL;
		}
		

		return super.onItemUseFirst(stack, context);
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
		BipedModel<?> armorModel = ClientProxy.getArmorModel(14);
		if (itemStack != null && itemStack.func_77973_b() == this && armorModel != null) {
			// All seven vanilla parts are hidden first and only the two leg parts are turned back
			// on for the feet slot; other slots get null.
			ModelShihakusho<?> shini = (ModelShihakusho<?>) armorModel;
			shini.field_78116_c.field_78806_j = false;
			shini.field_178720_f.field_78806_j = false;
			shini.field_78115_e.field_78806_j = false;
			shini.field_178723_h.field_78806_j = false;
			shini.field_178724_i.field_78806_j = false;
			shini.field_178721_j.field_78806_j = false;
			shini.field_178722_k.field_78806_j = false;
			
			armorModel.field_228270_o_ = entityLiving.func_213453_ef();
			armorModel.field_217113_d = entityLiving.func_184218_aH();
			armorModel.field_217114_e = entityLiving.func_70631_g_();
			if (armorSlot == EquipmentSlotType.FEET) {
				shini.field_178722_k.field_78806_j = true;
				shini.field_178721_j.field_78806_j = true;

				// Values 0 and 1 show the Shoe2 pair; values 2 and 3 show the Shoe1 pair.
				boolean sandals = getSandal(itemStack) < 2;
				shini.FeetLeftShoe1.field_78806_j = !sandals;
				shini.FeetLeftShoe2.field_78806_j = sandals;
				shini.FeetRightShoe1.field_78806_j = !sandals;

				shini.FeetRightShoe2.field_78806_j = sandals;
				return (A) shini;
			}
		}
		return null;
	}
	
	/**
	 * A missing key reads as 0.
	 */
	public int getSandal(ItemStack stack) {
		CompoundNBT nbt = stack.func_190925_c("data");
		if (nbt != null && nbt.func_74764_b("sandal")) {
			return nbt.func_74762_e("sandal");
		} else {
			return 0;
		}
	}

	public ItemStack setSandal(ItemStack stack, int sandal) {
		stack.func_190925_c("data").func_74768_a("sandal", sandal);
		return stack;
	}

	public boolean hasSandal(ItemStack stack) {
		CompoundNBT nbt = stack.func_77978_p();
		return nbt != null && nbt.func_74764_b("data") ? nbt.func_74775_l("data").func_74764_b("sandal") : false;
	}

	/**
	 * Writes 0 only when hasSandal finds no key, leaving existing values untouched.
	 */
	public void addSandal(ItemStack stack) {
		if (!hasSandal(stack)) {
			this.setSandal(stack, 0);
		}
	}
	
}
